/*
 * Holds the paging state for the notice screen and turns model results into calls on the activity.
 * The first load and refresh both set pageNum to 1. Each load-more request raises it by one
 * beforehand and lowers it by one on failure, so the next attempt asks for the same page again. A
 * page with fewer than pageSize items is taken as the last one and stops further load-more.
 */
package com.joe.sangaria.mvvm.main.find.notice;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.NoticeBulletin;
import com.joe.sangaria.databinding.ActivityNoticeBinding;
import com.joe.sangaria.utils.T;

public class NoticeViewModel implements BaseViewModel, NoticeModel.GetNoticeBulletinCallBack, NoticeModel.GetNoticeBulletinRefreshCallBack, NoticeModel.GetNoticeBulletinLoadmoreCallBack {

    private final NoticeModel model;
    private NoticeActivity view;
    private ActivityNoticeBinding binding;

    private int pageNum;//当前页数
    /**
     * A page shorter than this counts as the last. For example, 10 items keep load-more on, and 9
     * turn it off.
     */
    private int pageSize = 10;//每页展示的公告数量，全部为10条

    public NoticeViewModel(NoticeActivity noticeActivity, ActivityNoticeBinding binding) {
        this.view = noticeActivity;
        this.binding = binding;
        model = new NoticeModel();
        // Registers itself with the binding and as all three model listeners before any request
        // can start, so no request reaches an unset listener.
        binding.setViewModel(this);
        model.setGetNoticeBulletin(this);
        model.setGetNoticeBulletinRefresh(this);
        model.setGetNoticeBulletinLoadmore(this);
    }

    public void back(View v) {
        view.finish();
    }

    public void error(View v) {
        // Retries the first-load request with the current pageNum and reports through the
        // first-load listener.
        model.getNoticeBulletin(pageNum);
    }

    public void getNoticeBulletin() {
        view.showView(1);
        pageNum = 1;
        model.getNoticeBulletin(pageNum);
    }

    @Override
    public void setNoticeBulletinSuccess(NoticeBulletin noticeBulletin) {
        // The first load checks the status string, while refresh and load-more check getCode() ==
        // 200.
        if (noticeBulletin.getStatus().equals("SUCCESS")) {
            // Fewer than pageSize items means this is the only page. For example, 7 notices
            // disables load-more.
            if (noticeBulletin.getData().size() < pageSize) {
                view.setEnableLoadmore(false);
                view.showView(2);
                view.setNoticeBulletin(noticeBulletin);
            } else {
                view.showView(2);
                view.setNoticeBulletin(noticeBulletin);
            }
        } else {
            view.showView(3);
        }
    }

    @Override
    public void setNoticeBulletinError() {
        // A toast is shown and the error view with retry is displayed.
        T.showShort(view, "服务器繁忙，请稍后重试");
        view.showView(3);
    }

    public void setRefresh() {
        pageNum = 1;
        // Clears a no-more-data state left by an earlier last page, so load-more can fire again
        // after the refresh.
        binding.smartRefreshLayout.resetNoMoreData();
        model.getNoticeBulletintRefresh(pageNum);
    }

    public void setLoadmore() {
        // Incremented before the request. For example, after page 1 a load-more asks for page 2.
        pageNum += 1;
        model.getNoticeBulletinLoad(pageNum);
    }

    @Override
    public void setNoticeBulletinRefreshSuccess(NoticeBulletin noticeBulletin) {
        if (noticeBulletin.getCode() == 200) {
            view.finishRefresh(true);//传入false表示刷新失败
            view.setNoticeBulletinRefresh(noticeBulletin);
            //当当前页数据小于每页数量说明已经是最后一页，不再需要加载更多
            if (noticeBulletin.getData().size() < pageSize) {
                view.setEnableLoadmore(false);
                view.finishLoadmoreWithNoMoreData();//将不会再次触发加载更多事件
            } else {
                view.setEnableLoadmore(true);
            }
        } else {
            view.finishRefresh(false);
        }
    }

    @Override
    public void setNoticeBulletinRefreshError() {
        view.finishRefresh(false);
    }

    @Override
    public void setNoticeBulletinLoadmoreSuccess(NoticeBulletin noticeBulletin) {
        if (noticeBulletin.getCode() == 200) {
            view.finishLoadmore(true);
            //当当前页数据小于每页数量说明已经是最后一页，不再需要加载更多
            if (noticeBulletin.getData().size() < pageSize) {
                view.add(noticeBulletin);
                view.finishLoadmoreWithNoMoreData();//将不会再次触发加载更多事件
            } else {
                view.add(noticeBulletin);
            }
        } else {
            // Undoes the increment from setLoadmore. A failed page 3 leaves pageNum at 2, so the
            // next load-more asks for page 3 again.
            pageNum -= 1;
            view.finishLoadmore(false);
        }
    }

    @Override
    public void setNoticeBulletinLoadmoreError() {
        // Same rollback as a non-200 reply, so the failed page is requested again next time.
        pageNum -= 1;
        view.finishLoadmore(false);
    }

    @Override
    public void onDestroy() {
        // Cancels the model's latest request so its callbacks do not reach a destroyed activity.
        model.onDestroy();
    }
}
