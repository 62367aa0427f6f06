/*
 * Sits between the shop fragment and SetupShopModel. It registers itself as both model callbacks
 * and starts requests when the fragment asks. It turns each result into calls that close the
 * refresh layout, switch the fragment's view state and feed it data. It is also the data-binding
 * variable, so layout clicks reach nation and search.
 */
package com.joe.sangaria.mvvm.main.setupshop;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.bean.IndexPlatformRespond;
import com.joe.sangaria.bean.NoticeListRespond;
import com.joe.sangaria.databinding.FragmentSetupBinding;
import com.joe.sangaria.dialog.NationDialog;
import com.joe.sangaria.mvvm.search.SearchActivity;
import com.joe.sangaria.utils.T;

public class SetupShopViewModel implements SetupShopModel.IndexPlatformCallBack, SetupShopModel.NoticeListCallBack {

    private FragmentSetupBinding binding;
    private SetupShopFragment view;
    private SetupShopModel model;

    public SetupShopViewModel(SetupShopFragment view, FragmentSetupBinding binding) {
        this.view = view;
        this.binding = binding;
        binding.setViewModel(this);
        model = new SetupShopModel();
        model.setIndexPlatformCallBack(this);
        model.setNoticeListCallBack(this);
    }

    //点击城市
    public void nation(View view){
        new NationDialog().show(this.view.getActivity().getSupportFragmentManager(), "nationDialog");
    }

    //搜索
    public void search(View view){
        Intent intent=new Intent(this.view.getActivity(), SearchActivity.class);
        this.view.startActivity(intent);
    }

    public void getIndexPlatform() {
        model.getIndexPlatform();
    }

    //设置轮播图数据
    @Override
    public void getIndexPlatformSuccess(IndexPlatformRespond respond) {
        // Only the exact status string SUCCESS counts. Any other status closes the refresh as
        // failed and switches to view state 3 without showing data.
        if (respond.getStatus().equals("SUCCESS")){
            view.finishRefresh(true);
            view.showView(2);
            view.getIndexPlatformSuccess(respond);
        }else {
            view.finishRefresh(false);
            view.showView(3);
        }
    }


    @Override
    public void getIndexPlatformError() {
        view.finishRefresh(false);
        view.showView(3);
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
    }

    public void getNoticeList(int pageNum) {
        // Page size is fixed at 12 here.
        model.getNoticeList(pageNum, 12);
    }

    //设置列表数据
    @Override
    public void noticeListuccess(NoticeListRespond respond) {
        // The list response uses a numeric code of 200 for success, unlike the carousel's status
        // string. Any other code closes load-more as failed and shows the server's message.
        if (respond.getCode() == 200) {
            view.finishLoadmore(true);
            view.noticeListuccess(respond);
        } else {
            //刷新结束
            view.finishLoadmore(false);
            T.showShort(view.getActivity(),respond.getMessage());
        }
    }

    @Override
    public void noticeListError() {
        //刷新结束
        view.finishLoadmore(false);
    }

    public void onDestroy() {
        model.onDestroy();
    }

}
