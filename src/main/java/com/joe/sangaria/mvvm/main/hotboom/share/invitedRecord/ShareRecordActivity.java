/*
 * Shows the list of records tied to one invited friend, whose id arrives as the "friendId" intent
 * extra. onCreate builds the layout, hands it to ShareRecordViewModel, wires the views and then
 * requests the list. The ViewModel calls back into showView and setShareList, and setShareList
 * fills ShareRecordAdapter. The saved token is read in initView, so initView must run before the
 * first request. A pull-to-refresh reads the token again because a re-login in the ViewModel may
 * have stored a new one.
 */
package com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.ShareRecordAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.HomeInviteFriendMoneyDetailRespond;
import com.joe.sangaria.databinding.ActivityShareRecordBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShareRecordActivity extends BaseActivity implements OnRefreshListener{
    private ShareRecordViewModel viewModel;
    private ShareRecordAdapter shareRecordAdapter;
    private RecyclerView recyclerView;
    private String token,friendId;
    private ActivityShareRecordBinding binding;
    /**
     * Holds the rows last shown; on each successful load it is replaced by the response's own list
     * rather than copied into.
     */
    private List<HomeInviteFriendMoneyDetailRespond.DataBean> mRowsBean = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        friendId = getIntent().getStringExtra("friendId");
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_record);
        SlideBack(false);
        // Pushes the toolbar down by the height BarUtil reports so its content sits below the
        // status bar in the immersive window set up above.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new ShareRecordViewModel(this, binding);
        initView();
        // token is set here only because initView has already read it from preferences, falling
        // back to an empty string.
        viewModel.getShareList(token,friendId);
    }

    private void initView(){
        // Hands the layout's progress, content, error and empty views to the inherited fields that
        // showView switches between.
        progress = binding.progress;
        content = binding.content;
        error = binding.error;
        empty = binding.empty;
        token = (String) SPUtils.get(this, "com.saneki.starday.token","");
        recyclerView = binding.recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        shareRecordAdapter = new ShareRecordAdapter(this);
        recyclerView.setAdapter(shareRecordAdapter);
        // The list has no paging, so the load-more gesture is turned off and only pull-to-refresh
        // stays active.
        setEnableLoadmore(false);
        binding.smartRefreshLayout.setOnRefreshListener(this);
    }

    public void setShareList(HomeInviteFriendMoneyDetailRespond homeInviteFriendMoneyDetailRespond){
        // Stops the refresh animation first, so it also ends when the data came from the first
        // load rather than a pull.
        binding.smartRefreshLayout.finishRefresh();
        // When the response carries no data, the cleared list is passed on, so the adapter gets an
        // empty list instead of the previous rows.
        if(mRowsBean != null){ mRowsBean.clear(); }
        if(homeInviteFriendMoneyDetailRespond.getData() != null){
            mRowsBean = homeInviteFriendMoneyDetailRespond.getData();
            shareRecordAdapter.clearDataListModle(mRowsBean);
        }else {
            shareRecordAdapter.clearDataListModle(mRowsBean);
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Read again because a re-login in the ViewModel may have replaced the stored token since
        // the last request.
        token = (String) SPUtils.get(this, "com.saneki.starday.token","");
        viewModel.getShareList(token,friendId);
    }

    public void setEnableLoadmore(boolean enable){
        binding.smartRefreshLayout.setEnableLoadmore(enable);
    }

    public void finishRefresh(boolean success){
        binding.smartRefreshLayout.finishRefresh(success);
    }

    public void finishLoadmore(boolean success){
        binding.smartRefreshLayout.finishLoadmore(success);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending request through the ViewModel and model so no callback reaches this
        // activity after it is gone.
        viewModel.onDestroy();
    }
}
