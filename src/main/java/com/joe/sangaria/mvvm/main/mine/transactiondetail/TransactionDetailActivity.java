/*
 * Shows a month's transactions together with income and outlay totals, delegating all loading to
 * TransactionDetailViewModel, which calls back into the public setters here. onCreate builds the
 * current month string, then requests the totals and the full transaction list. The date picker
 * requests the list and totals again for the chosen month, and a popup filter menu forwards
 * choices to the view model. Pull-to-refresh and load-more events from the SmartRefreshLayout are
 * also forwarded to the view model.
 */
package com.joe.sangaria.mvvm.main.mine.transactiondetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.TransactionAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.DealLog;
import com.joe.sangaria.bean.DealLogTotal;
import com.joe.sangaria.databinding.ActivityTransactionDetailBinding;
import com.joe.sangaria.databinding.PopuplayoutBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.DensityUtil;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.view.TDMyDatePickerDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.List;

/**
 * Registered in initView as both the refresh and load-more listener of binding.smartRefreshLayout.
 */
public class TransactionDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener {
    private ActivityTransactionDetailBinding binding;
    /**
     * The list the adapter displays; add appends into it in place, while setTransaction and
     * setDealLogRefresh replace it.
     */
    private List<DealLog.DataBean> dataBeans;
    /**
     * Read once from preferences in initView and not updated afterwards.
     */
    private String toKen;
    private TransactionAdapter transactionAdapter;
    private TransactionDetailViewModel viewModel;
    /**
     * Initial picker position, with the month zero-based as in Calendar. A pick updates these
     * values so the next dialog opens on that month.
     */
    private int mYear;
    private int mMonthOfYear;
    private int dayOfMonth;
    /**
     * Display text of the last picked month, for example the year followed by 年03月.
     */
    private String date;


    private PopupWindow mPopWindow;
    private PopuplayoutBinding popuplayoutBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_detail);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new TransactionDetailViewModel(this, binding);
        initDate();
        // initView must run before the two requests below because it loads toKen.
        initView();
        // initDate is called again only for its returned month string; the first call just set the
        // label.
        viewModel.getDealLogTotal(toKen, initDate());
        viewModel.getTransactionAll(toKen);
    }

    /**
     * Sets the label without zero padding and returns the year followed by a two-digit month; for
     * example, month 3 gives the year then 03, and month 11 gives the year then 11.
     */
    private String initDate() {
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        binding.date.setText(years + "年" + month + "月");
        if (month < 10) {
            return years + "0" + month;
        }
        // The leading "" forces string concatenation; without it, years + month would be added as
        // numbers.
        return "" + years + month;
    }

    private void initView() {
        toKen = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        // Passes the four state views to fields inherited from BaseActivity.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        empty = binding.empty;
        getNowTime();
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadmoreListener(this);
    }

    public void setTransaction(DealLog dealLog) {
        dataBeans = dealLog.getData();
        // Replaces the whole list with a new adapter and layout manager each time.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        transactionAdapter = new TransactionAdapter(this, dataBeans);
        binding.recyclerView.setAdapter(transactionAdapter);
        transactionAdapter.notifyDataSetChanged();
    }

    public void getSelectDate() {
        myDatePickerDialog();
    }

    /***
     * 弹出日期选择器
     */
    public String myDatePickerDialog() {
        TDMyDatePickerDialog dialog = new TDMyDatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, new TDMyDatePickerDialog.OnDateSetListener() {
            private String date1;

            @Override
            public void onDateSet(DatePicker view, int myyear, int monthOfYear, int dayOfMonth) {
                // Converts the zero-based month to 1–12; both branches reload the list and totals
                // for the padded month string.
                int month = monthOfYear + 1;
                if (month < 10) {
                    date = myyear + "年0" + month + "月";
                    date1 = myyear + "0" + month;
                    viewModel.getTransaction(date1);
                    viewModel.getDealLogTotal(toKen, date1);
                    binding.date.setText(date);
                } else {
                    date = myyear + "年" + month + "月";
                    date1 = "" + myyear + month;
                    viewModel.getTransaction(date1);
                    viewModel.getDealLogTotal(toKen, date1);
                    binding.date.setText(date);
                }
                // Saves the pick so the dialog reopens on it; dayOfMonth keeps the value from
                // getNowTime.
                mYear = myyear;
                mMonthOfYear = monthOfYear;
            }
        }, mYear, mMonthOfYear, dayOfMonth);
        dialog.myShow();
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Sets the dialog width to 80% of the screen width after it is shown.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialog.getWindow().setAttributes(p);
        //隐藏日选择器
        ViewGroup rg_content = (ViewGroup) dialog.getDatePicker().getChildAt(0);
        ViewGroup ll_content = (ViewGroup) rg_content.getChildAt(0);
        View mDaySpinnerTitle = ll_content.getChildAt(2);
        mDaySpinnerTitle.setVisibility(View.GONE);
        // Returns right after showing, before any pick, so the value is the previous pick, or null
        // the first time.
        return date;
    }

    private void getNowTime() {
        // Seeds the picker with today's date.
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonthOfYear = c.get(Calendar.MONTH);
        dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
    }

    public void setDealLogTotal(DealLogTotal dealLogTotal) {
        binding.inCome.setText("收入：" + dealLogTotal.getData().getInCome());
        binding.outLay.setText("支出：" + dealLogTotal.getData().getOutlaySum());
    }

    public void setDealLogRefresh(DealLog dealLog) {
        // Same rebuild as setTransaction, used for refresh results.
        dataBeans = dealLog.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        transactionAdapter = new TransactionAdapter(this, dataBeans);
        binding.recyclerView.setAdapter(transactionAdapter);
        transactionAdapter.notifyDataSetChanged();
    }

    public void finishLoadmoreWithNoMoreData() {
        binding.smartRefreshLayout.finishLoadmoreWithNoMoreData();
    }

    public void setEnableLoadmore(boolean b) {
        binding.smartRefreshLayout.setEnableLoadmore(b);
    }

    public void finishRefresh(boolean b) {
        binding.smartRefreshLayout.finishRefresh(b);
    }

    public void finishLoadmore(boolean b) {
        binding.smartRefreshLayout.finishLoadmore(b);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        viewModel.setLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        viewModel.setRefresh();
    }

    public void add(DealLog dealLog) {
        // Appends in place, so setTransaction or setDealLogRefresh must have run first to create
        // the list and adapter.
        dataBeans.addAll(dealLog.getData());
        transactionAdapter.notifyDataSetChanged();
    }

    public void filtrate() {
        // Builds a new popup on each call, 260dp tall and anchored top-right 7dp from the edge,
        // just under the toolbar height minus 25 pixels.
        View view = LayoutInflater.from(this).inflate(R.layout.popuplayout, null);
        mPopWindow = new PopupWindow(this);
        mPopWindow.setContentView(view);
        mPopWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(DensityUtil.dp2px(260F));
        mPopWindow.setBackgroundDrawable(null);
        mPopWindow.setOutsideTouchable(true);
        popuplayoutBinding = PopuplayoutBinding.bind(view);
        mPopWindow.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.RIGHT, DensityUtil.dp2px(7F), binding.toolbar.getHeight() - 25);

        // Each menu item dismisses the popup first, then asks the view model for that filter.
        popuplayoutBinding.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                viewModel.onAll();
            }
        });
        popuplayoutBinding.tixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                viewModel.onTixian();
            }
        });
        popuplayoutBinding.goumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                viewModel.onGoumai();
            }
        });
        popuplayoutBinding.lilv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                viewModel.onHuikuan();
            }
        });
        popuplayoutBinding.rebate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                viewModel.onFanLi();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the view model release its model once the activity itself is destroyed.
        viewModel.onDestroy();
    }
}
