package com.joe.sangaria.mvvm.main.find.findnews;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.FindNewsAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.NoticeListRespond;
import com.joe.sangaria.databinding.ActivityFindNewsBinding;
import com.joe.sangaria.utils.BarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Paged notice list with pull-to-refresh and load-more. FindNewsViewModel tracks the page and
 * calls the public methods below.
 */
public class FindNewsActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener{

    private ActivityFindNewsBinding binding;
    private FindNewsViewModel viewModel;
    private List<NoticeListRespond.DataBean> dataBeans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_news);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new FindNewsViewModel(this, binding);
        initView();
        viewModel.getFindNews();
    }

    private void initView() {
        // Fills the content, progress and error fields declared outside this class. onCreate runs
        // this before the first request.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadmoreListener(this);
    }

    /**
     * add() appends to dataBeans and only notifies the adapter, so the adapter must be built on
     * dataBeans here.
     */
    public void setFindNews(NoticeListRespond respond) {
        dataBeans = respond.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FindNewsAdapter adapter = new FindNewsAdapter(this, dataBeans);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        viewModel.refresh();
    }

    /**
     * Replaces both the list and the adapter, so a refresh drops every page loaded so far.
     */
    public void refresh(NoticeListRespond respond) {
        dataBeans = respond.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FindNewsAdapter adapter = new FindNewsAdapter(this, dataBeans);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        viewModel.loadmore();
    }

    /**
     * Valid only after setFindNews or refresh. Before either, dataBeans is null and addAll throws.
     */
    public void add(NoticeListRespond respond) {
        dataBeans.addAll(respond.getData());
        // Guards against a load-more arriving before any adapter was set.
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void finishLoadmoreWithNoMoreData(){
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

    /**
     * Forwarding to the view model unsubscribes the most recent request, so its callback cannot
     * reach this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }
}
