/*
 * Sits between HomeFragment and HomeModel: it forwards the fragment's load calls to the model,
 * checks each response's status, and tells the fragment what to show. Its constructor registers
 * itself with the layout's data binding and as all three model callbacks, so it must exist before
 * any request is made. Only the banner response decides whether the refresh ends well and whether
 * the page shows content (showView 2) or the error state (showView 3). The three click methods
 * open screens based on the stored login flag.
 */
package com.joe.sangaria.mvvm.main.home;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.bean.IndexCrossRespond;
import com.joe.sangaria.bean.NoticeBulletin;
import com.joe.sangaria.bean.NoticeListRespond;
import com.joe.sangaria.databinding.FragmentHomeBinding;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.mvvm.main.hotboom.share.ShareActivity;
import com.joe.sangaria.mvvm.newguidelines.NewGuidelinesActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class HomeViewModel implements HomeModel.GetNoticeBulletinCallBack, HomeModel.NoticeListCallBack, HomeModel.IndexCrossCallBack {
    private HomeFragment view;
    private HomeModel model;
    private FragmentHomeBinding binding;

    public HomeViewModel(HomeFragment view, FragmentHomeBinding binding) {
        this.view = view;
        this.binding = binding;
        // Makes this object available to the layout, so views bound in XML can call the click
        // methods below that take a View.
        binding.setViewModel(this);
        model = new HomeModel();
        model.setIndexCrossCallBack(this);
        model.setNoticeListCallBack(this);
        model.setGetNoticeBulletin(this);
    }

    public void shareActivity(View v) {
        if ((boolean) SPUtils.get(view.getActivity(), "com.saneki.starday.login", false)) {
            Intent intent = new Intent(view.getActivity(), ShareActivity.class);
            view.startActivity(intent);
        } else {
            Intent intent = new Intent(view.getActivity(), NewLoginActivity.class);
            view.startActivity(intent);
        }
    }

    public void newGuideLines(View v) {
        Intent intent = new Intent(view.getActivity(), NewGuidelinesActivity.class);
        view.startActivity(intent);
    }

    /**
     * A logged-in user is sent to tab 2 of MainActivity; this cast requires the fragment to be
     * hosted by MainActivity.
     */
    public void mine(View v) {
        if ((boolean) SPUtils.get(view.getActivity(), "com.saneki.starday.login", false)) {
            ((MainActivity) view.getActivity()).selectTab(2);
        } else {
            Intent intent = new Intent(view.getActivity(), NewLoginActivity.class);
            view.startActivity(intent);
        }
    }

    public void getIndexCross() {
        model.getIndexCross();
    }

    @Override
    public void getIndexCrossSuccess(IndexCrossRespond res) {
        // Success here is judged by status "SUCCESS", unlike the news list which checks code 200.
        if (res.getStatus().equals("SUCCESS")) {
            view.finishRefresh(true);//传入false表示刷新失败
            view.showView(2);
            view.getIndexCrossSuccess(res);
        } else {
            view.finishRefresh(false);//传入false表示刷新失败
            view.showView(3);
        }
    }

    @Override
    public void getIndexCrossError() {
        view.finishRefresh(false);//传入false表示刷新失败
        view.showView(3);
        // A request failure also gets a toast, while a bad status only shows the error state.
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
    }

    public void getNoticeList(int pageno, int pagesize) {
        model.getNoticeList(pageno, pagesize);
    }

    @Override
    public void noticeListuccess(NoticeListRespond respond) {
        // A non-200 code shows the server's message as a toast and leaves the news section as it
        // was.
        if (respond.getCode() == 200) {
            view.noticeListuccess(respond);
        } else {
            T.showShort(view.getActivity(), respond.getMessage());
        }
    }

    /**
     * Request failures for the news list are ignored; no toast and no state change.
     */
    @Override
    public void noticeListError() {

    }

    public void getNoticeBulletin() {
        model.getNoticeBulletin(1);
    }

    @Override
    public void setNoticeBulletinSuccess(NoticeBulletin noticeBulletin) {
        // A bad announcement status switches the whole page to the error state, not just the
        // announcement section.
        if (noticeBulletin.getStatus().equals("SUCCESS")) {
            view.setNoticeBulletin(noticeBulletin);
        } else {
            view.showView(3);
        }
    }

    /**
     * Unlike a bad status, a failed request only shows a toast and keeps the current page state.
     */
    @Override
    public void setNoticeBulletinError() {
        T.showShort(view.getActivity(), "服务器繁忙，请稍后重试");
    }

    public void onDestroy() {
        model.onDestroy();
    }

}
