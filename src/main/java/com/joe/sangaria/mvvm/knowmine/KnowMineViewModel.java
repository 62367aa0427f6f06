/*
 * View model behind the help list. It turns first-load, refresh and load-more requests from
 * KnowFragment3 into HelpModel calls and maps each result back onto the fragment. It keeps the
 * current page in pageNum: this resets to 1 on first load and refresh, and rolls back when a
 * load-more fails. A response counts as good only when its code is 200, and a page with fewer than
 * 10 items is treated as the last one.
 */
package com.joe.sangaria.mvvm.knowmine;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Help;
import com.joe.sangaria.databinding.FragmentKnow3Binding;
import com.joe.sangaria.utils.T;

public class KnowMineViewModel implements BaseViewModel, HelpModel.GetHelpCallBack, HelpModel.GetHelpRefreshCallBack, HelpModel.GetHelpLoadCallBack {

    private final HelpModel model;

    private KnowFragment3 view;
    private FragmentKnow3Binding binding;
    private int pageNum;


    public KnowMineViewModel(KnowFragment3 view, FragmentKnow3Binding binding) {
        this.view = view;
        this.binding = binding;
        model = new HelpModel();
        binding.setViewModel(this);
        model.setGetHelpCallBack(this);
        model.setGetHelpLoadCallBack(this);
        model.setGetHelpRefreshCallBack(this);
    }

    /**
     * Restarts from page 1 like getHelp, but without calling showView(1) first.
     */
    public void error(View view) {
        pageNum = 1;
        model.getHelp(pageNum);
    }


    @Override
    public void onDestroy() {
        model.onDestroy();
    }



    //加载Help
    public void getHelp() {
        view.showView(1);
        pageNum = 1;
        model.getHelp(pageNum);
    }

    @Override
    public void helpSucces(Help bean) {
        if (bean.getCode() == 200) {
            view.showView(2);
            view.setHelp(bean);
        } else {
            view.showView(3);
        }

    }

    @Override
    public void helpError() {
        view.showView(3);
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
    }


    //刷新Help
    public void helpRefresh() {
        pageNum = 1;
        model.getHelpRefresh(pageNum);
    }

    @Override
    public void helpRefreshSucces(Help bean) {
        if (bean.getCode() == 200) {
            view.finishRefresh(true);
            view.setHelpRefresh(bean);
            // A full page has 10 items. For example, a refresh returning 7 items disables
            // load-more, while one returning 10 keeps it enabled for page 2.
            if(bean.getData().size()<10){
                view.setEnableLoadmore(false);
            }else {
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
        // Advanced before the request, and both failure paths below undo it. For example, a failed
        // page 3 puts pageNum back to 2, so the next pull asks for page 3 again.
        pageNum ++;
        model.getHelpLoad(pageNum);
    }

    @Override
    public void helpLoadSucces (Help bean) {
        if (bean.getCode() == 200) {
            view.finishLoadmore(true);
            if (bean.getData().size() < 10) {
                view.add(bean);
                view.finishLoadmoreWithNoMoreData();
            }else {
                view.add(bean);
            }
        }else {
            pageNum --;
            view.finishLoadmore(false);
        }
    }

    @Override
    public void helpLoadError() {
        pageNum --;
        view.finishLoadmore(false);
    }




}
