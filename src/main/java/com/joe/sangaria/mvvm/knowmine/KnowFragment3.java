/*
 * Fragment that lists help questions in a RecyclerView inside a SmartRefreshLayout, with
 * pull-to-refresh and load-more. On creation it builds a KnowMineViewModel. The view model drives
 * all loading and calls back into the public methods here to fill or extend the list and to finish
 * the refresh or load-more animations. The list data lives in dataBeans and helpAdapter. A first
 * load or a refresh replaces them, and a load-more appends to them.
 */
package com.joe.sangaria.mvvm.knowmine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.HelpAdapter;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.bean.Help;
import com.joe.sangaria.databinding.FragmentKnow3Binding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class KnowFragment3 extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {

    private FragmentKnow3Binding binding;
    private KnowMineViewModel viewModel;
    private View view;

    private List<Help.DataBean> dataBeans;
    private HelpAdapter helpAdapter;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_know3, container, false);
        binding = FragmentKnow3Binding.bind(view);
        viewModel = new KnowMineViewModel(this, binding);
        initView();
        viewModel.getHelp();
        return view;
    }


    private void initView() {
        // Hands the binding's views to fields inherited from BaseFragment. This runs before
        // viewModel.getHelp, so the fields are set when the first request starts.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        viewModel.helpLoad();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        viewModel.helpRefresh();
    }

    public void setHelp(Help help) {
        // Replaces any earlier list with a new layout manager and adapter over this page's data.
        // setHelpRefresh does the same after a pull-to-refresh.
        dataBeans = help.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        helpAdapter = new HelpAdapter(getContext(), dataBeans);
        binding.recyclerView.setAdapter(helpAdapter);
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

    public void setHelpRefresh(Help help) {
        dataBeans = help.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        helpAdapter = new HelpAdapter(getContext(), dataBeans);
        binding.recyclerView.setAdapter(helpAdapter);
    }

    public void add(Help help) {
        // Needs setHelp or setHelpRefresh to have run first, since dataBeans and helpAdapter start
        // out null. The new page is appended to dataBeans, and then the adapter is told the whole
        // data set changed.
        dataBeans.addAll(help.getData());
        helpAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the model cancel its latest request, so no result arrives after the fragment is
        // gone.
        viewModel.onDestroy();
    }

}
