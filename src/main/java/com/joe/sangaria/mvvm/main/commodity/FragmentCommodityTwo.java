/*
 * Shows one page of the goods list for the period given in its arguments, with pull-to-refresh and
 * load-more provided by a SmartRefreshLayout. On creation it reads the period, builds its
 * CommodityViewModel, registers a broadcast receiver and starts the first load. The view model
 * then calls back into the public methods here to fill, extend or finish the list. A refresh comes
 * either from the pull gesture, after a 2 s delay, or at once from the broadcast. onDestroy
 * removes the receiver, the pending refresh and the model's request.
 */
package com.joe.sangaria.mvvm.main.commodity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.GoodListAdapter;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.bean.GoodsList;
import com.joe.sangaria.databinding.FragmentCommodityTwoBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FragmentCommodityTwo extends BaseFragment implements OnRefreshListener,OnLoadmoreListener {
    private FragmentCommodityTwoBinding binding;
    private CommodityViewModel viewModel;
    private View view;
    private int period;
    private List dataBeans;
    private GoodListAdapter goodListAdapter;
    /**
     * Holds the delayed refresh so that onDestroy can cancel it before it reaches a destroyed view
     * model.
     */
    private final Handler refreshHandler = new Handler();
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            viewModel.setRefresh(period);
        }
    };

    /**
     * Any broadcast with the commodity action registered in onCreateView reloads this page from
     * page 1.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.setRefresh(period);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_commodity_two,container,false);
        binding = FragmentCommodityTwoBinding.bind(view);
        // initView must run before getGoodsList, since it reads period and creates viewModel.
        initView();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.saneki.starday.broadcast.commodity");
        // Registered on the context from getContext, so onDestroy unregisters it through that same
        // call.
        getContext().registerReceiver(broadcastReceiver,intentFilter);
        viewModel.getGoodsList(period);
        return view;
    }

    private void initView() {
        Bundle bundle = getArguments();
        // The arguments must be present; a missing period key reads as 0.
        period = bundle.getInt("period");
        viewModel = new CommodityViewModel(this,binding);
        // These fields are inherited from BaseFragment and are filled here with the bound views.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadmoreListener(this);

    }

    public void setGoodList(GoodsList goodsList) {

        // Replaces the list and builds a new adapter, so any pages appended earlier are dropped.
        dataBeans = goodsList.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        goodListAdapter = new GoodListAdapter(getContext(), dataBeans);
        binding.recyclerView.setAdapter(goodListAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Waits 2000 ms before asking for page 1 again.
        refreshHandler.postDelayed(refreshRunnable, 2000);
    }

    public void goodsListRefresh(GoodsList goodsList) {
        dataBeans = goodsList.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        goodListAdapter = new GoodListAdapter(getContext(), dataBeans);
        binding.recyclerView.setAdapter(goodListAdapter);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        viewModel.setLoadmore(period);
    }

    public void add(GoodsList goodsList) {
        // Appends to the list given to the adapter in setGoodList or goodsListRefresh; one of them
        // must have run first, or dataBeans is null.
        dataBeans.addAll(goodsList.getData());
        goodListAdapter.notifyDataSetChanged();
    }

    public void finishLoadmoreWithNoMoreData() {
        binding.smartRefreshLayout.finishLoadmoreWithNoMoreData();
    }

    public void setEnableLoadmore(boolean enable) {
        binding.smartRefreshLayout.setEnableLoadmore(enable);
    }

    public void finishRefresh(boolean success) {
        binding.smartRefreshLayout.finishRefresh(success);
    }

    public void finishLoadmore(boolean success) {
        binding.smartRefreshLayout.finishLoadmore(success);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending refresh is dropped before the model's subscription is ended, so it cannot
        // start a new request afterwards.
        refreshHandler.removeCallbacks(refreshRunnable);
        viewModel.onDestroy();
        getContext().unregisterReceiver(broadcastReceiver);
    }
}
