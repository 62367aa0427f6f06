package com.joe.sangaria.mvvm.main.find.findnews;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.NoticeListRespond;
import com.joe.sangaria.databinding.ActivityFindNewsBinding;
import com.joe.sangaria.utils.T;

public class FindNewsViewModel implements BaseViewModel, FindNewsModel.GetFindNewsCallBack,
        FindNewsModel.GetRefreshCallBack, FindNewsModel.GetLoadmoreCallBack{

    private ActivityFindNewsBinding binding;
    private FindNewsActivity view;
    private final FindNewsModel model;
    /**
     * 1-based page index. It is set to 1 by the first load and by refresh, raised by each
     * load-more, and lowered when a load-more fails.
     */
    private int pageNum;

    public FindNewsViewModel(FindNewsActivity view, ActivityFindNewsBinding binding) {
        this.view = view;
        this.binding = binding;
        binding.setViewModel(this);
        model = new FindNewsModel();
        model.setGetFindNewsCallBack(this);
        model.setGetRefreshCallBack(this);
        model.setGetLoadmoreCallBack(this);
    }

    public void getFindNews(){
        // showView is called with 1 before the request, 2 on a code-200 result and 3 on any other
        // code.
        view.showView(1);
        pageNum = 1;
        model.getFindNews(pageNum);
    }

    @Override
    public void setFindNewsSuccess(NoticeListRespond respond) {
        if (respond.getCode() == 200) {
            // A page with fewer than 10 items counts as the last one, so load-more is switched
            // off.
            if (respond.getData().size() < 10){
                view.setEnableLoadmore(false);
                view.showView(2);
                view.setFindNews(respond);
            } else {
                view.showView(2);
                view.setFindNews(respond);

            }
        } else {
            view.showView(3);
        }
    }

    @Override
    public void setFindNewsError() {
        // On a transport error only a toast is shown, and the state set before the request stays
        // on screen.
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    public void refresh() {
        pageNum = 1;
        binding.smartRefreshLayout.resetNoMoreData();
        model.refresh(pageNum);
    }

    @Override
    public void refreshSuccess(NoticeListRespond respond) {
        if (respond.getCode() == 200) {
            view.finishRefresh(true);
            view.refresh(respond);
            if (respond.getData().size() < 10){
                view.setEnableLoadmore(false);
                view.finishLoadmoreWithNoMoreData();
            } else {
                // Turns load-more back on after a full page, undoing an earlier end-of-list state.
                view.setEnableLoadmore(true);
            }
        } else {
            view.finishRefresh(false);
        }
    }

    @Override
    public void refreshError() {
        view.finishRefresh(false);
    }

    public void loadmore() {
        // The page is advanced before the request, and loadmoreError rolls it back so a retry asks
        // for the same page again.
        pageNum ++;
        model.loadmore(pageNum);
    }

    @Override
    public void loadmoreSuccess(NoticeListRespond noticeListRespond) {
        if (noticeListRespond.getCode() == 200) {
            view.finishLoadmore(true);
            // The short page is still appended before the list is marked as having no more data.
            if (noticeListRespond.getData().size() < 10){
                view.add(noticeListRespond);
                view.finishLoadmoreWithNoMoreData();
            } else {
                view.add(noticeListRespond);
            }
        } else {
            pageNum --;
            view.finishLoadmore(false);
        }
    }

    @Override
    public void loadmoreError() {
        pageNum --;
        view.finishLoadmore(false);
    }

    public void back(View view){
        this.view.finish();
    }

    /**
     * Retries with the current pageNum through the first-load callbacks, which rebuild the list
     * from that page alone.
     */
    public void error(View view) {
        model.getFindNews(pageNum);
    }


    @Override
    public void onDestroy() {
        // Cancels the latest request so no callback reaches a finished activity.
        model.onDestroy();
    }
}
