/*
 * Lists orders and their totals for one period given by the "date" extra, with pull to refresh and
 * load more. The "state" extra picks the mode. With 200 the view model is asked for month sum
 * details and the ruxia view is hidden. With any other value it is asked for the unpaid orders sum
 * and the first unpaid orders list. Results come back through the public methods here: they fill
 * the summary texts, replace the list on first load or refresh, and append to it on load more. The
 * finish and enable methods let the view model end or limit the refresh layout's gestures.
 */
package com.joe.sangaria.mvvm.returndetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.ReturnDetailAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.NotPayOrders;
import com.joe.sangaria.bean.NotPayOrdersDataSum;
import com.joe.sangaria.databinding.ActivityReturnDetailBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ReturnDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener{

    private ActivityReturnDetailBinding binding;
    private ReturnDetailViewModel viewModel;

    private String token;
    private String date;
    private String ordersSum;
    private String priceSum;
    private String profitSum;
    /**
     * Defaults to -1 when the extra is missing, which selects the unpaid orders mode.
     */
    private int state;

    private List<NotPayOrders.DataBean> dataBeans;
    private ReturnDetailAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_return_detail);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this),0,0);
        viewModel = new ReturnDetailViewModel(this,binding);
        // Must run before the state check below, since it reads the token, date and state from
        // storage and the intent.
        initView();
        if(state == 200) {
            viewModel.getMyreMonthSumDetails(token,date);
            binding.ruxia.setVisibility(View.GONE);
        } else {
            viewModel.getNotPayOrdersDataSum(token, date);
            viewModel.getNotPayOrders(token, date);
        }
    }

    private void initView() {
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        // Falls back to an empty token when none is stored.
        token = (String) SPUtils.get(this, "com.saneki.starday.token","");
        date = getIntent().getStringExtra("date");
        state = getIntent().getIntExtra("state",-1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadmoreListener(this);
    }

    public void notPayOrdersDataSumSuccess(NotPayOrdersDataSum sum) {
        ordersSum = sum.getData().getOrdersSum();
        priceSum = sum.getData().getPriceSum();
        profitSum = sum.getData().getProfitSum();

        // date must not be null here, so the intent needs a "date" extra. An empty date hides the
        // date row and its divider, and a date that already holds a dash is shown as is. Any other
        // date gets a dash after its fourth character, so "YYYYMM" shows as "YYYY-MM". A value
        // shorter than four characters makes insert throw.
        if(date.isEmpty()){
            binding.dateLl.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        }else if(date.contains("-")){
            binding.mDate.setText(date);
        }else{
            StringBuffer stringBuffer = new StringBuffer(date);
            binding.mDate.setText(stringBuffer.insert(4,"-"));
        }
        // Concatenating with "" turns a null sum into the text "null" instead of throwing.
        binding.mTotalMoney .setText(ordersSum+"");
        binding.mPrincipalMoney.setText(priceSum+"");
        binding.mProfitMoney.setText(profitSum+"");
    }

    public void notPayOrdersSuccess(NotPayOrders orders) {
        // The response list replaces the current one and add() appends to it later. The list
        // returned by getData() must therefore be mutable.
        dataBeans = orders.getData();
        adapter = new ReturnDetailAdapter(this,dataBeans);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.setRefresh(token,date);
    }

    /**
     * Unlike add, a refresh swaps in a new list and a new adapter, dropping any pages loaded
     * before it.
     */
    public void refreshSuccess(NotPayOrders orders) {
        dataBeans = orders.getData();
        adapter = new ReturnDetailAdapter(this,dataBeans);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        viewModel.setLoadmore(date);
    }

    /**
     * Needs an earlier successful first load or refresh, since dataBeans and adapter stay null
     * until one arrives. The rows go into the same list the adapter was built with, so a notify is
     * enough to show them.
     */
    public void add(NotPayOrders orders) {
        dataBeans.addAll(orders.getData());
        adapter.notifyDataSetChanged();
    }

    public void finishLoadmoreWithNoMoreData(){
        binding.smartRefreshLayout.finishLoadmoreWithNoMoreData();
    }

    public void setEnableLoadmore(boolean enable){
        binding.smartRefreshLayout.setEnableLoadmore(enable);
    }

    public void finishRefresh(boolean b){
        // The flag is passed straight to the refresh layout's finish call.
        binding.smartRefreshLayout.finishRefresh(b);
    }

    public void finishLoadmore(boolean b){
        binding.smartRefreshLayout.finishLoadmore(b);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }
}
