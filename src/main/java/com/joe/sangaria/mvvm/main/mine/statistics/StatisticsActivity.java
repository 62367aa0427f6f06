/*
 * Shows the member's statistics as a list with pull-to-refresh and load-more, plus a monthly money
 * total, and lets the user pick a year and month to switch to. The activity gathers input and
 * renders results while StatisticsViewModel issues the requests and calls back into the public
 * methods here. statisticsMyreSuccess or refreshSuccess replace the list, add appends a page, and
 * the finish and enable methods drive the refresh layout. Picking a month builds a year-and-month
 * string and requests both that month's list and its total.
 */
package com.joe.sangaria.mvvm.main.mine.statistics;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.StatisticsAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.MyreMonthSum;
import com.joe.sangaria.bean.StatisticsMyre;
import com.joe.sangaria.databinding.ActivityStatisticsBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.view.DatePickerDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.List;

public class StatisticsActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {

    private ActivityStatisticsBinding binding;
    private StatisticsViewModel viewModel;

    /**
     * Current year and zero-based month, used to open the picker and updated after each pick.
     */
    private int mYear;
    private int mMonthOfYear;
    private int dayOfMonth;
    private StringBuilder sb;
    /**
     * Last picked month as the year followed by a two-digit month; for example month index 2 gives
     * the year then 03.
     */
    private String dateStar;
    private StatisticsAdapter adapter;
    private List<StatisticsMyre.DataBean> dataBeans;
    private String token;
    private String date;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        //binding 绑定layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statistics);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);

        //设置viewModel
        viewModel = new StatisticsViewModel(this, binding);
        // Must run before the requests below because it loads token from preferences; the first
        // list page and the month total are then requested.
        initView();
        viewModel.getStatisticsMyre(token);

        viewModel.getMyreMonthSum(token, "");
    }

    private void initView() {
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        empty = binding.empty;
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(StatisticsActivity.this));
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadmoreListener(this);
        //获取当前年份月份
        getNowTime();
    }

    public void statisticsMyreSuccess(StatisticsMyre statisticsMyre) {
        dataBeans = statisticsMyre.getData();
        // A new adapter is built on each first load, so the list shows only this reply's items.
        adapter = new StatisticsAdapter(this, dataBeans);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //当前月份刷新
        viewModel.setRefresh(token);
    }

    public void refreshSuccess(StatisticsMyre data) {
        dataBeans = data.getData();
        adapter = new StatisticsAdapter(this, dataBeans);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        viewModel.setLoadmore();
    }

    public void add(StatisticsMyre statisticsMyre) {
        // Needs a prior statisticsMyreSuccess or refreshSuccess, otherwise dataBeans and adapter
        // are still null when the next page arrives.
        dataBeans.addAll(statisticsMyre.getData());
        adapter.notifyDataSetChanged();
    }

    /**
     * 没有更多数据
     */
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
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    //选择年月
    public void selectDate() {
        myDatePickerDialog();
    }

    //获取当前年月份
    private void getNowTime() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);               //获取年月日时分秒
        mMonthOfYear = c.get(Calendar.MONTH);   //获取到的月份是从0开始计数
        dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
    }

    //年月
    public String myDatePickerDialog() {

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
                        // Picker months are zero-based, so 1 is added and single digits get a
                        // leading zero: monthOfYear 8 gives 9 and the suffix 09, while monthOfYear
                        // 10 gives 11.
                        int i = monthOfYear + 1;
                        sb = new StringBuilder();
                        if (i < 10) {
                            dateStar = year + "0" + i;
                            sb = sb.append(year);
                            sb = sb.append(0);
                            sb = sb.append(i);
                        } else {
                            dateStar = year + "" + i;
                            sb = sb.append(year);
                            sb = sb.append(i);
                        }
                        //goDetail
                        goDetail(dateStar);

                        //更新日期
                        mYear = year;
                        mMonthOfYear = monthOfYear;
                    }
                },
                mYear, mMonthOfYear, dayOfMonth);
        datePickerDialog.myShow();

        Display d = this.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = datePickerDialog.getWindow().getAttributes(); // 获取对话框当前的参数值

        // Sets the dialog to 80 percent of the screen width; for example a width of 1080 pixels
        // gives 864.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        datePickerDialog.getWindow().setAttributes(p); // 设置生效

        ((ViewGroup) ((ViewGroup) datePickerDialog.getDatePicker()
                .getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
        // onDateSet runs later, when the user confirms, so this returns the previous pick, or null
        // before any pick.
        return dateStar;
    }

    //跳转详情
    private void goDetail(String date) {
        // Requests both the month's list and its money total with the same token and date string.
        L.d(date + "查询时间");
        viewModel.getMyreMonth(token, date);
        viewModel.getMyreMonthSum(token,date);
    }

    public void myreMonthSumSuccess(MyreMonthSum myreMonthSum) {
        binding.ordersMoneySum.setText(String.valueOf(myreMonthSum.getData().getOrdersMoneySum()));
    }
}
