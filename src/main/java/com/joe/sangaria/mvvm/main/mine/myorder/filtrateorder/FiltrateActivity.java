/*
 * Shows orders for a date range taken from the launching intent in a list with pull-to-refresh and
 * load-more, and acts as the view for FiltrateViewModel. onCreate must run initView before the
 * first request, because initView sets the token and dates that the request sends. The view model
 * then calls back into notBackPayOrdersSuccess, setRefresh, add and the finish and enable methods
 * to fill the list and stop the refresh layout. dataBeanList is the same list object the adapter
 * holds, so appending to it updates the rows. onDestroy passes through to the view model so the
 * pending request is cancelled.
 */
package com.joe.sangaria.mvvm.main.mine.myorder.filtrateorder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.MyOrderAdapter2;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.NotBackPayOrders;
import com.joe.sangaria.databinding.ActivityFiltrateBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Description 按时间筛选的订单
 **/
public class FiltrateActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener {
    private ActivityFiltrateBinding binding;
    private FiltrateViewModel viewModel;
    private String token;
    private List<NotBackPayOrders.DataBean> dataBeanList;
    private MyOrderAdapter2 myOrderAdapter2;
    private String starDate;
    private String endDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filtrate);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        // The view model is created before initView, but its first request must wait until
        // initView has read the token and dates. Otherwise token, starDate and endDate would still
        // be null.
        viewModel = new FiltrateViewModel(this, binding);
        initView();
        viewModel.getNotBackPayOrders(token,starDate,endDate);
    }

    private void initView() {
        // These four state views go into fields inherited from BaseActivity.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        empty = binding.empty;
        // The token falls back to an empty string when none is stored. Refresh and load-more do
        // not use this field; the view model reads the token from preferences again, so they pick
        // up a token renewed by re-login.
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        // The dates come from intent extras. They are null if the caller did not set them and are
        // sent unchanged.
        starDate = getIntent().getStringExtra("starDate");
        endDate = getIntent().getStringExtra("endDate");
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadmoreListener(this);
        binding.smartRefreshLayout.setEnableRefresh(true);
    }

    /**
     * The list returned by getData is kept as the adapter's backing list so that add can append to
     * it later.
     */
    public void notBackPayOrdersSuccess(NotBackPayOrders notBackPayOrders) {
        dataBeanList = notBackPayOrders.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myOrderAdapter2 = new MyOrderAdapter2(this, dataBeanList);
        binding.recyclerView.setAdapter(myOrderAdapter2);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        viewModel.setLoadmore(starDate,endDate);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.setRefresh(starDate,endDate);
    }

    /**
     * A refresh builds a new adapter over the new first page instead of changing the old list, so
     * earlier loaded pages are dropped.
     */
    public void setRefresh(NotBackPayOrders notBackPayOrders) {
        dataBeanList = notBackPayOrders.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myOrderAdapter2 = new MyOrderAdapter2(this, dataBeanList);
        binding.recyclerView.setAdapter(myOrderAdapter2);
        myOrderAdapter2.notifyDataSetChanged();
    }

    public void finishRefresh(boolean success) {
        binding.smartRefreshLayout.finishRefresh(success);
    }

    public void finishLoadmore(boolean success) {
        binding.smartRefreshLayout.finishLoadmore(success);
    }

    public void finishLoadmoreWithNoMoreData() {
        binding.smartRefreshLayout.finishLoadmoreWithNoMoreData();
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        binding.smartRefreshLayout.setEnableLoadmore(enableLoadmore);
    }

    /**
     * This only works after a first load or refresh, since dataBeanList and the adapter are null
     * before then. It appends in place, so the adapter sees the new items once it is notified.
     */
    public void add(NotBackPayOrders notBackPayOrders) {
        dataBeanList.addAll(notBackPayOrders.getData());
        myOrderAdapter2.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This lets the model unsubscribe, so no callback reaches this activity after it is
        // destroyed.
        viewModel.onDestroy();
    }
}
