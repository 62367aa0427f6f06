/*
 * Shows the signed-in user's orders in a RecyclerView inside a SmartRefreshLayout, and forwards
 * pull-to-refresh, load-more and order-close events to MyOrderAllViewModel. The view model sends
 * the requests and calls back into the public methods here. orderMySuccess and setRefresh build a
 * new adapter over the response list, add appends a later page, and the finish and enable methods
 * end the refresh or load-more animations. The token is read from SPUtils for each request, so a
 * token the view model stores after logging in again is used by the next gesture.
 */
package com.joe.sangaria.mvvm.main.mine.myorder.myorderall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.MyOrderAdapter;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.bean.MyOrder;
import com.joe.sangaria.databinding.FragmentOrderMyAllBinding;
import com.joe.sangaria.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyOrderAllFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener, MyOrderAdapter.OnSubmitClickListener {
    private FragmentOrderMyAllBinding binding;
    private View view;
    private MyOrderAllViewModel viewModel;
    /**
     * Reference passed to the current adapter. add appends to it, so orderMySuccess or setRefresh
     * must have set it before any load-more result arrives.
     */
    private List<MyOrder.DataBean> dataBeans;
    private MyOrderAdapter myOrderAdapter;
    private String token;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_my_all, container, false);
        binding = FragmentOrderMyAllBinding.bind(view);
        // The constructor registers the view model as every model callback and sets it on the
        // binding. It must exist before initView registers listeners that call into it.
        viewModel = new MyOrderAllViewModel(this, binding);
        token = (String) SPUtils.get(view.getContext(), "com.saneki.starday.token", "");

        initView();
        viewModel.ordersMy(token);

        return view;
    }

    private void initView() {
        // content, progress, error and empty are inherited fields, not declared in this class.
        // Here they receive the layout's matching views.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        empty = binding.empty;

        binding.smartRefreshLayout.setOnLoadmoreListener(this);
        binding.smartRefreshLayout.setOnRefreshListener(this);
    }

    public void orderMySuccess(MyOrder myOrder) {
        dataBeans = myOrder.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter and layout manager are created for each first-page result, so the list
        // shows only this page.
        myOrderAdapter = new MyOrderAdapter(getActivity(), dataBeans);
        myOrderAdapter.setOnSubmitClickListener(this);
        binding.recyclerView.setAdapter(myOrderAdapter);
    }

    public void finishLoadmoreWithNoMoreData() {
        binding.smartRefreshLayout.finishLoadmoreWithNoMoreData();
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        binding.smartRefreshLayout.setEnableLoadmore(enableLoadmore);
    }

    public void finishRefresh(boolean success) {
        binding.smartRefreshLayout.finishRefresh(success);
    }

    public void finishLoadmore(boolean success) {
        binding.smartRefreshLayout.finishLoadmore(success);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The token is read again here rather than reusing the field, because getTokenSuccess may
        // have stored a newer one since onCreateView.
        token = (String) SPUtils.get(getContext(), "com.saneki.starday.token", "");
        viewModel.setLoadmore(token);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        token = (String) SPUtils.get(getContext(), "com.saneki.starday.token", "");
        viewModel.setRefresh(token);
    }

    public void setRefresh(MyOrder myOrder) {
        dataBeans = myOrder.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myOrderAdapter = new MyOrderAdapter(getActivity(), dataBeans);
        myOrderAdapter.setOnSubmitClickListener(this);
        binding.recyclerView.setAdapter(myOrderAdapter);
        myOrderAdapter.notifyDataSetChanged();
    }

    public void add(MyOrder myOrder) {
        // The view model calls this only with non-null data. It needs dataBeans and myOrderAdapter
        // from an earlier orderMySuccess or setRefresh, otherwise it throws NullPointerException.
        dataBeans.addAll(myOrder.getData());
        myOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCloseOrders(String orderNo, int goodsId) {
        // Called by the adapter's submit click. The view model shows progress and adds the current
        // token before the request.
        viewModel.getCloseOrders(orderNo, goodsId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the model's most recent request subscription.
        viewModel.onDestroy();
    }
}
