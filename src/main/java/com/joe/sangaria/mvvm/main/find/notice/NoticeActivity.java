/*
 * Screen that shows a paged list of notice bulletins with pull-to-refresh and load-more. It builds
 * a NoticeViewModel around its binding, starts the first load, and forwards refresh and load-more
 * gestures to the view model. The view model then calls back into the public methods here to
 * install the list, append pages, and finish or disable the refresh layout's animations. The first
 * list and any refreshed list replace the adapter, while later pages are appended to the current
 * list. Destroying the activity passes onDestroy through the view model to the model, which
 * cancels the pending request.
 */
package com.joe.sangaria.mvvm.main.find.notice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.NoticeAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.NoticeBulletin;
import com.joe.sangaria.databinding.ActivityNoticeBinding;
import com.joe.sangaria.utils.BarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class NoticeActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener {

    private ActivityNoticeBinding binding;
    private NoticeViewModel viewModel;
    private ArrayList<NoticeBulletin.DataBean> dataBeans;
    private NoticeAdapter noticeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        SlideBack(false);
        // The window is immersive, so the toolbar is pushed down by the status bar height to keep
        // it out from under the bar.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        // initView must run before the first request, because it is where viewModel is created.
        initView();
        viewModel.getNoticeBulletin();
    }

    private void initView() {
        // Fills the inherited progress, content and error fields from the binding before the view
        // model first calls showView.
        progress = binding.progress;
        content = binding.content;
        error = binding.error;
        viewModel = new NoticeViewModel(this, binding);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadmoreListener(this);
    }

    public void setNoticeBulletin(NoticeBulletin noticeBulletin) {
        // The cast needs getData() to return an ArrayList at runtime; any other List type throws
        // ClassCastException here.
        dataBeans = (ArrayList<NoticeBulletin.DataBean>) noticeBulletin.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        noticeAdapter = new NoticeAdapter(this, noticeBulletin.getData());
        binding.recyclerView.setAdapter(noticeAdapter);
    }

    public void setNoticeBulletinRefresh(NoticeBulletin noticeBulletin) {
        dataBeans = (ArrayList<NoticeBulletin.DataBean>) noticeBulletin.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given dataBeans itself, so a later add() that appends to dataBeans
        // changes the list this adapter was built with.
        noticeAdapter = new NoticeAdapter(this, dataBeans);
        binding.recyclerView.setAdapter(noticeAdapter);
    }

    public void add(NoticeBulletin noticeBulletin) {
        // Needs an earlier setNoticeBulletin or setNoticeBulletinRefresh, or dataBeans is still
        // null and this throws. notifyDataSetChanged redraws every row, not only the appended
        // ones.
        dataBeans.addAll(noticeBulletin.getData());
        noticeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The view model advances its page number and fetches the next page. The result comes back
        // through add() and finishLoadmore.
        viewModel.setLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        viewModel.setRefresh();
    }

    public void finishLoadmoreWithNoMoreData() {
        binding.smartRefreshLayout.finishLoadmoreWithNoMoreData();
    }

    public void setEnableLoadmore(boolean enable) {
        binding.smartRefreshLayout.setEnableLoadmore(enable);
    }

    public void finishRefresh(boolean success) {
        binding.smartRefreshLayout.finishRefresh(success);//传入false表示刷新失败
    }

    public void finishLoadmore(boolean success) {
        binding.smartRefreshLayout.finishLoadmore(success);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }
}
