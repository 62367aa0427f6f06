/*
 * Shows the signed-in user's list of not-yet-sold orders as a pull-to-refresh, load-more list and
 * opens a goods detail screen when an item's button is tapped. The activity owns the views and the
 * adapter, while NotSoldOutViewModel decides what to show from each server reply and calls back
 * into the public methods here. The initial load, refresh and load-more replies arrive through
 * separate methods, and load-more appends into the same list object the current adapter holds. The
 * token is read from preferences once, in initView, and is reused for the first load and for every
 * refresh.
 */
package com.joe.sangaria.mvvm.main.mine.notsoldout;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.NotSoldOutAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.NotSellOrders;
import com.joe.sangaria.databinding.ActivityNotSoldOutBinding;
import com.joe.sangaria.mvvm.gooddetail.GoodDetailActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class NotSoldOutActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener, NotSoldOutAdapter.OnNowBugClickListener {
    private ActivityNotSoldOutBinding binding;
    private NotSoldOutAdapter adapter;
    /**
     * The list the current adapter was built on; add appends into this same object, so it must be
     * non-null, meaning a first load or refresh has already succeeded.
     */
    private List<NotSellOrders.DataBean> dataBeans;
    private NotSoldOutViewModel viewModel;
    /**
     * Read once in initView, so a token saved later by a re-login does not reach refresh calls
     * made from here.
     */
    private String token;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_not_sold_out);
        SlideBack(false);
        // Pushes the toolbar down by the status-bar height, because the immersive window lets
        // content draw under the status bar.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new NotSoldOutViewModel(this,binding);
        initView();
        // Must follow initView, which is where token is read; called earlier it would pass null.
        viewModel.getNotSellOrders(token);
    }

    private void initView() {
        // Hands the binding's four state views to the inherited fields that showView works with.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        empty = binding.empty;
        token = (String) SPUtils.get(this,"com.saneki.starday.token","");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadmoreListener(this);
    }

    /**
     * Builds a new adapter over the first page and registers this activity as the handler for an
     * item's button.
     */
    public void notSellOrdersSuccess(NotSellOrders notSellOrders) {
        dataBeans = notSellOrders.getData();
        adapter = new NotSoldOutAdapter(this,dataBeans);
        adapter.setOnNowBugClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.setRefresh(token);
    }

    /**
     * Replaces the adapter rather than reloading the old one, so the list restarts from the new
     * first page.
     */
    public void refreshSuccess(NotSellOrders notSellOrders) {
        dataBeans = notSellOrders.getData();
        adapter = new NotSoldOutAdapter(this,dataBeans);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        viewModel.setLoadmore();
    }

    /**
     * The rows become visible because the adapter holds a reference to dataBeans, not a copy made
     * here.
     */
    public void add(NotSellOrders notSellOrders) {
        dataBeans.addAll(notSellOrders.getData());
        adapter.notifyDataSetChanged();
    }

    public void finishLoadmoreWithNoMoreData(){
        binding.smartRefreshLayout.finishLoadmoreWithNoMoreData();
    }

    public void setEnableLoadmore(boolean isEnble) {
        binding.smartRefreshLayout.setEnableLoadmore(isEnble);
    }

    /**
     * The flag tells the refresh layout whether the refresh succeeded.
     */
    public void finishRefresh(boolean isEnble) {
        binding.smartRefreshLayout.finishRefresh(isEnble);
    }

    public void finishLoadmore(boolean isEnble) {
        binding.smartRefreshLayout.finishLoadmore(isEnble);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the model's pending network subscription so no reply reaches this activity after it
        // is destroyed.
        viewModel.onDestroy();
    }

    @Override
    public void onNowBugClick(int goodsId) {
        Intent intent = new Intent();
        intent.putExtra("goodsId",goodsId);
        intent.setClass(this,GoodDetailActivity.class);
        startActivity(intent);
    }
}
