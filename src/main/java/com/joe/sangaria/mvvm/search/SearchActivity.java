/*
 * Search screen. It binds the layout, passes the search box text and list events to
 * SearchViewModel, and shows what the view model sends back. Pull-to-refresh and load-more from
 * the SmartRefreshLayout are forwarded to the view model. Results come back through setSearch and
 * setSearchRefresh, which replace the adapter, or through add, which appends to it. Search history
 * from the view model fills a second list, and that list's click and delete events go back to the
 * view model.
 */
package com.joe.sangaria.mvvm.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.SearchAdapter;
import com.joe.sangaria.adapter.SearchHistoryAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.Search;
import com.joe.sangaria.bean.SearchHistory;
import com.joe.sangaria.databinding.ActivitySearchBinding;
import com.joe.sangaria.utils.BarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SearchActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener, SearchHistoryAdapter.OnDeleteClickListener {
    private ActivitySearchBinding binding;
    private SearchViewModel viewModel;
    private List<Search.DataBean> dataBeans;
    private SearchAdapter searchAdapter;
    private SearchHistoryAdapter searchHistoryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        // setContentView must run before initView, because initView reads its views from the
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        SlideBack(false);
        // The window is immersive, so the toolbar is padded by the status bar height to keep it
        // below the bar.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        initView();
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadmoreListener(this);
        showView(2);
        getHistory();
    }

    private void initView() {
        // These views are assigned before the showView call later in onCreate.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        // Created after the binding is ready, because the view model's constructor reads the
        // search text through getSearch.
        viewModel = new SearchViewModel(this, binding);
    }

    public void getHistory() {
        viewModel.getHistory();
    }

    public void setHistory(List<SearchHistory> data) {
        binding.searchHistoryView.setVisibility(View.VISIBLE);
        // A new adapter is built on each call, so every history reload rebuilds the list.
        searchHistoryAdapter = new SearchHistoryAdapter(this, data);
        searchHistoryAdapter.setOnDeleteClickListener(this);
        binding.searchHistory.setAdapter(searchHistoryAdapter);
        binding.searchHistory.setLayoutManager(new LinearLayoutManager(this));
    }

    public String getSearch() {
        return binding.title.getText().toString().trim();
    }

    public void setSearch(Search search) {
        // dataBeans is the list handed to the adapter, so add can append to it and notify the
        // adapter.
        dataBeans = search.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAdapter(this, dataBeans);
        binding.recyclerView.setAdapter(searchAdapter);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        viewModel.setLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.setRefresh();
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

    public void setSearchRefresh(Search search) {
        dataBeans = search.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAdapter(this, dataBeans);
        binding.recyclerView.setAdapter(searchAdapter);
    }

    public void add(Search search) {
        // setSearch or setSearchRefresh must have run first. Otherwise dataBeans and searchAdapter
        // are still null.
        dataBeans.addAll(search.getData());
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(String title) {
        viewModel.searchHistoryOnClick(title);
    }

    @Override
    public void onDelete(int position) {
        viewModel.searchHistoryOnDelete(position);
        getHistory();
    }

    @Override
    public void onDeleteAll() {
        viewModel.searchHistoryOnDeleteAll();
    }

    @Override
    public void onDestroy() {
        // The view model cancels the model's request before the activity is torn down.
        viewModel.onDestroy();
        super.onDestroy();
    }
}
