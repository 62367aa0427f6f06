/*
 * Shows one list of orders for the state value passed in its arguments, with pull-to-refresh and
 * load-more. initView hands the layout to a MyOrderViewModel, reads the saved login token and asks
 * the view model to load orders for that state. The public methods below rebuild or extend the
 * list and finish the refresh layout's animations. The view model receives this fragment at
 * construction, which gives it access to them. Close-order taps from the adapter are forwarded to
 * the view model.
 */
package com.joe.sangaria.mvvm.main.mine.myorder;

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
import com.joe.sangaria.databinding.FragmentMyOrderBinding;
import com.joe.sangaria.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyOrderFragment extends BaseFragment implements
        OnRefreshListener, OnLoadmoreListener, MyOrderAdapter.OnSubmitClickListener{

    private MyOrderViewModel viewModel;
    private View view;
    private FragmentMyOrderBinding binding;
    private MyOrderAdapter myOrderAdapter;
    private List<MyOrder.DataBean> dataBeans;
    private String token;
    private int state;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_order,container,false);
        binding = FragmentMyOrderBinding.bind(view);
        initView();
        return view;
    }

    private void initView() {
        // Gives the base class the content, progress, error and empty views of this layout.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        empty = binding.empty;

        viewModel = new MyOrderViewModel(this,binding);

        // Requires arguments holding state; each creation of this fragment in the activities sets
        // 0, 1 or 2.
        state = getArguments().getInt("state");
        // Token saved in preferences, or an empty string when absent. It is reread on each refresh
        // and load-more, so a newer token is used.
        token = (String) SPUtils.get(getContext(), "com.saneki.starday.token", "");
        viewModel.ordersMy(token,state);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadmoreListener(this);
    }

    public void orderMySuccess(MyOrder myOrder) {
        // A first load builds a new adapter around the returned list and attaches this fragment as
        // its submit listener.
        dataBeans = myOrder.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myOrderAdapter = new MyOrderAdapter(getActivity(),dataBeans);
        myOrderAdapter.setOnSubmitClickListener(this);
        binding.recyclerView.setAdapter(myOrderAdapter);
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
    //加载
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        token = (String) SPUtils.get(getContext(), "com.saneki.starday.token", "");
        viewModel.setLoadmore(token);
    }
    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        token = (String) SPUtils.get(getContext(), "com.saneki.starday.token", "");
        viewModel.setRefresh(token);
    }
    public void setRefresh(MyOrder myOrder) {
        dataBeans = myOrder.getData();
        // A refresh replaces the whole list with a new adapter rather than merging into the old
        // one.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myOrderAdapter = new MyOrderAdapter(getActivity(),dataBeans);
        myOrderAdapter.setOnSubmitClickListener(this);
        binding.recyclerView.setAdapter(myOrderAdapter);
        myOrderAdapter.notifyDataSetChanged();
    }
    public void add(MyOrder myOrder) {
        // Appends the next page to the list held since the last load or refresh. One of those must
        // come first, or dataBeans and the adapter are still null.
        dataBeans.addAll(myOrder.getData());
        myOrderAdapter.notifyDataSetChanged();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the view model release what it holds once the fragment is destroyed.
        viewModel.onDestroy();
    }

    @Override
    public void onCloseOrders(String orderId,int goodsId) {
        // Called through the adapter's submit listener with the order's id and goods id.
        viewModel.getCloseOrders(orderId,goodsId);
    }
}
