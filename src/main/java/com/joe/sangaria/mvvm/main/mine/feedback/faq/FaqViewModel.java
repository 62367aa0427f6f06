/*
 * Keeps the current page number and turns the three FaqModel outcomes into calls on FaqActivity.
 * The first load and the retry button start at page 1. A refresh resets to page 1 and clears the
 * no-more-data state, and load-more advances the page before asking. A page with fewer than 10
 * entries is taken as the last one.
 */
package com.joe.sangaria.mvvm.main.mine.feedback.faq;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Help;
import com.joe.sangaria.databinding.ActivityFaqBinding;
import com.joe.sangaria.utils.T;

public class FaqViewModel implements BaseViewModel,FaqModel.GetHelpCallBack
,FaqModel.GetHelpRefreshCallBack,FaqModel.GetHelpLoadCallBack{
    private FaqActivity view;
    private ActivityFaqBinding binding;
    private FaqModel model;
    private int pageNum;

    public FaqViewModel(FaqActivity view, ActivityFaqBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new FaqModel();
        binding.setViewModel(this);
        model.setGetHelpCallBack(this);
        model.setGetHelpLoadCallBack(this);
        model.setGetHelpRefreshCallBack(this);
    }

    public void back(View v) {
        view.finish();
    }

    public void error(View v) {
        // Retry asks again for page 1 without calling showView(1) first, unlike getHelp.
        pageNum = 1;
        model.getHelp(pageNum);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    public void getHelp() {
        view.showView(1);
        pageNum = 1;
        model.getHelp(pageNum);
    }

    @Override
    public void helpSucces(Help help) {
        if (help.getCode()==200){
            view.showView(2);
            view.setHelp(help);
        } else {
            view.showView(3);
        }
    }

    @Override
    public void helpError() {
        // A toast is shown and the error view with retry is displayed.
        T.showShort(view,"服务器繁忙，请稍后重试");
        view.showView(3);
    }

    public void helpRefresh() {
        pageNum = 1;
        // Clears the no-more-data state set by an earlier short page, so load-more can trigger
        // again after the refresh.
        binding.smartRefreshLayout.resetNoMoreData();
        model.getHelpRefresh(pageNum);
    }

    @Override
    public void helpRefreshSucces(Help help) {
        if (help.getCode()==200){
            view.finishRefresh(true);
            view.setHelpRefresh(help);
            // For example, 7 entries turn load-more off, while exactly 10 keep it on.
            if (help.getData().size()<10){
                view.setEnableLoadmore(false);
            } else {
                view.setEnableLoadmore(true);
            }
        } else {
            view.finishRefresh(false);
        }
    }

    @Override
    public void helpRefreshError() {
        view.finishRefresh(false);
    }

    public void helpLoad() {
        // Advanced before the request; the failure paths below undo it, so after page 3 fails
        // pageNum is back at 2 and the next attempt asks for 3 again.
        pageNum++;
        model.getHelpLoad(pageNum);
    }

    @Override
    public void helpLoadSucces(Help help) {
        if (help.getCode()==200){
            view.finishLoadmore(true);

            if (help.getData().size()<10){
                view.add(help);
                view.finishLoadmoreWithNoMoreData();
            } else {
                view.add(help);
            }
        } else {
            pageNum--;
            view.finishLoadmore(false);
        }
    }

    @Override
    public void helpLoadError() {
        pageNum--;
        view.finishLoadmore(false);
    }
}
