/*
 * Shows a paged list of help entries with pull-to-refresh and load-more. The activity owns the
 * RecyclerView and the refresh layout and forwards both gestures to FaqViewModel. The view model
 * calls back with results: setHelp for the first page, setHelpRefresh to replace the list after a
 * refresh, and add to append a further page, plus methods that end the refresh or load-more
 * animations. The first request starts at the end of onCreate, after the listeners are attached.
 */
package com.joe.sangaria.mvvm.main.mine.feedback.faq;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.HelpAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.Help;
import com.joe.sangaria.databinding.ActivityFaqBinding;
import com.joe.sangaria.utils.BarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FaqActivity extends BaseActivity implements OnRefreshListener,OnLoadmoreListener {
    private ActivityFaqBinding binding;
    private FaqViewModel viewModel;
    private List<Help.DataBean> dataBeans;
    private HelpAdapter helpAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_faq);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new FaqViewModel(this,binding);
        initView();
        viewModel.getHelp();
    }

    private void initView() {
        // Fills inherited fields with the binding's content, progress and error views before the
        // first request is made.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadmoreListener(this);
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
        dataBeans = help.getData();
        // Each call builds a fresh layout manager and adapter over the new data, so the list is
        // rebuilt rather than updated in place.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        helpAdapter = new HelpAdapter(this,dataBeans);
        binding.recyclerView.setAdapter(helpAdapter);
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

    public void setHelpRefresh(Help help) {
        dataBeans = help.getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        helpAdapter = new HelpAdapter(this,dataBeans);
        binding.recyclerView.setAdapter(helpAdapter);
    }

    public void add(Help help) {
        // Requires setHelp or setHelpRefresh to have run first, since dataBeans and helpAdapter
        // are null until then; the whole list is then rebound with notifyDataSetChanged.
        dataBeans.addAll(help.getData());
        helpAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }
}
