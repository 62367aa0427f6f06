/*
 * Drives the return-detail screen. It loads a data sum, the first page of orders, refreshes,
 * further pages and month details through ReturnDetailModel, and it gets each result back through
 * callbacks it registers on that model. Each success handler branches on the response code. On 200
 * it passes the data to the activity. On 5001 it clears the stored login flag, reads the saved
 * phone and password, and asks the model for a new token. On any other code it shows a message and
 * calls showView(3). getTokenSuccess then repeats the request recorded in tokenState or sumRetry,
 * using the new token. Throughout, showView(1) is called while a request runs and showView(2) on
 * success.
 */
package com.joe.sangaria.mvvm.returndetail;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.NotPayOrders;
import com.joe.sangaria.bean.NotPayOrdersDataSum;
import com.joe.sangaria.databinding.ActivityReturnDetailBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class ReturnDetailViewModel implements BaseViewModel, ReturnDetailModel.NotPayOrdersDataSumCallBack, ReturnDetailModel.GetTokenCallBack, ReturnDetailModel.GetRefreshCallBack, ReturnDetailModel.GetLoadmoreCallBack, ReturnDetailModel.NotPayOrdersCallBack, ReturnDetailModel.MonthSumDetailsCallBack {
    /**
     * A page with fewer rows than this is taken as the last one, which switches load-more off.
     */
    private int pageSize = 10;
    private ReturnDetailActivity view;
    private ActivityReturnDetailBinding binding;
    private ReturnDetailModel model;
    /**
     * Records which request met an expired token, so getTokenSuccess can repeat it: 300 for the
     * first page or a refresh, 400 for a load-more, and 500 for the month details. The data sum
     * uses sumRetry.
     */
    private int tokenState;
    /**
     * Kept apart from tokenState, so a pending data-sum retry is not overwritten when a list
     * request also meets an expired token.
     */
    private boolean sumRetry;
    /**
     * Page last requested. It is reset to 1 by the first load and by refresh, raised before a
     * load-more, and lowered again when that load-more fails, so the next attempt asks for the
     * same page.
     */
    private int pageNum;
    /**
     * Only the data-sum and month-details requests store this, and every token retry resends it. A
     * list retry therefore uses the date of the last data-sum or month-details call.
     */
    private String date;

    /**
     * Every model callback is registered here, before any request can start. binding.setViewModel
     * lets the layout call back() and other public methods.
     */
    public ReturnDetailViewModel(ReturnDetailActivity view, ActivityReturnDetailBinding binding) {
        this.view = view;
        this.binding = binding;
        this.model = new ReturnDetailModel();
        binding.setViewModel(this);
        model.setNotPayOrdersDataSumCallBack(this);
        model.setGetTokenCallBack(this);
        model.setGetRefreshCallBack(this);
        model.setGetLoadmoreCallBack(this);
        model.setNotPayOrdersCallBack(this);
        model.setMonthSumDetailsCallBack(this);
    }

    public void getNotPayOrdersDataSum(String accessToken, String date) {
        view.showView(1);
        this.date = date;
        model.getNotPayOrdersDataSum(accessToken, date);
    }

    @Override
    public void notPayOrdersDataSumSuccess(NotPayOrdersDataSum notPayOrdersDataSum) {
        switch (notPayOrdersDataSum.getCode()) {
            //成功
            case 200:
                view.showView(2);
                view.notPayOrdersDataSumSuccess(notPayOrdersDataSum);
                break;
            //token过期
            case 5001:
                // A flag is set instead of tokenState, so getTokenSuccess can repeat the data sum
                // alongside any list request.
                sumRetry = true;
                view.showView(1);
                // The login flag stays false until getTokenSuccess receives code 200.
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                T.showShort(view, notPayOrdersDataSum.getMessage());
                view.showView(3);
                break;

        }
    }

    @Override
    public void notPayOrdersDataSumError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
        view.showView(3);
    }

    public void getNotPayOrders(String accessToken, String date) {
        view.showView(1);
        // A first load always starts again from page 1.
        pageNum = 1;
        model.getNotPayOrders(accessToken, date, pageNum);
    }

    @Override
    public void notPayOrdersSuccess(NotPayOrders notPayOrders) {
        switch (notPayOrders.getCode()) {
            //成功
            case 200:
                view.showView(2);
                view.notPayOrdersSuccess(notPayOrders);
                break;
            //token过期
            case 5001:
                tokenState = 300;
                view.showView(1);
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                T.showShort(view, notPayOrders.getMessage());
                view.showView(3);
                break;
        }
    }

    @Override
    public void notPayOrdersError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
        view.showView(3);
    }

    public void setRefresh(String accessToken, String date) {
        pageNum = 1;
        model.getRefresh(accessToken, date, pageNum);
    }

    @Override
    public void refreshSuccess(NotPayOrders notPayOrders) {
        switch (notPayOrders.getCode()) {
            case 200:
                view.finishRefresh(true);
                view.refreshSuccess(notPayOrders);
                // If a refresh returns 7 rows, 7 < 10 and load-more is disabled. If it returns 10,
                // load-more is enabled.
                if (notPayOrders.getData().size() < pageSize) {
                    view.setEnableLoadmore(false);
                } else {
                    view.setEnableLoadmore(true);
                }
                break;
            //token过期
            case 5001:
                view.showView(1);
                tokenState = 300;
                // The refresh spinner is stopped here because tokenState 300 makes the retry call
                // model.getNotPayOrders, not getRefresh.
                view.finishRefresh(false);
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.finishRefresh(false);
                break;
        }

    }

    @Override
    public void refreshError() {
        view.finishRefresh(false);
    }

    public void setLoadmore(String date) {
        // The page is raised before the request. The default branch, loadmoreError and tokenFailed
        // each undo it.
        pageNum++;
        // Unlike the other request methods, this one reads the token from preferences instead of
        // taking it as a parameter.
        String accessToken = (String) SPUtils.get(view, "com.saneki.starday.token", "");
        model.getLoadmore(accessToken, date, pageNum);
    }

    @Override
    public void loadmoreSuccess(NotPayOrders notPayOrders) {
        switch (notPayOrders.getCode()) {
            case 200:
                view.finishLoadmore(true);
                // If page 3 returns 4 rows, the rows are appended and the footer switches to no
                // more data. A full page of 10 is only appended.
                if (notPayOrders.getData().size() < pageSize) {
                    view.add(notPayOrders);
                    view.finishLoadmoreWithNoMoreData();
                } else {
                    view.add(notPayOrders);
                }
                break;
            //token过期
            case 5001:
                view.showView(1);
                tokenState = 400;
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                pageNum--;
                view.finishLoadmore(false);
                break;
        }
    }

    @Override
    public void loadmoreError() {
        pageNum--;
        view.finishLoadmore(false);
    }

    public void back(View view) {
        this.view.finish();
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()) {
            case 200:
                // The token is stored before any retry, because every retry below reads it back
                // from preferences.
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                // This check is separate from the tokenState chain, so one token success can
                // resend both the data sum and a list request.
                if (sumRetry) {
                    sumRetry = false;
                    model.getNotPayOrdersDataSum((String) SPUtils.get(view, "com.saneki.starday.token", ""), date);
                }
                if (tokenState == 300) {
                    model.getNotPayOrders((String) SPUtils.get(view, "com.saneki.starday.token", ""), date, pageNum);
                } else if (tokenState == 400) {
                    // A load-more retry goes back to the content view, because the list loaded
                    // earlier stays on screen.
                    view.showView(2);
                    model.getLoadmore((String) SPUtils.get(view, "com.saneki.starday.token", ""), date, pageNum);
                } else if (tokenState == 500) {
                    model.getMyreMonthSumDetails((String) SPUtils.get(view, "com.saneki.starday.token", ""), date);
                }
                break;
            case 3001:
                T.showShort(view, "密码过期，请重新登录");
                tokenFailed();
                break;
            default:
                T.showShort(view, "token获取不正确，请重新登录");
                tokenFailed();
                break;
        }
    }

    @Override
    public void getTokenError() {
        T.showShort(view, "toKen过期，请重新登录");
        tokenFailed();
    }

    /**
     * After a load-more failure, the page increment is undone, the footer is stopped and the list
     * stays visible. Every other failed retry shows the error view.
     */
    private void tokenFailed() {
        if (tokenState == 400) {
            pageNum--;
            view.finishLoadmore(false);
            view.showView(2);
        } else {
            view.showView(3);
        }
    }

    /**
     * The second argument is the date. It is stored so a retry with tokenState 500 can resend it.
     */
    public void getMyreMonthSumDetails(String acc, String stringBuffer) {
        view.showView(1);
        date = stringBuffer;
        model.getMyreMonthSumDetails(acc, stringBuffer);
    }

    @Override
    public void monthSumDetailsSuccess(NotPayOrdersDataSum notPayOrdersDataSum) {
        switch (notPayOrdersDataSum.getCode()) {
            case 200:
                view.showView(2);
                // Month details use the same view method as the data sum, because both return
                // NotPayOrdersDataSum.
                view.notPayOrdersDataSumSuccess(notPayOrdersDataSum);
                break;
            case 5001:
                tokenState = 500;
                view.showView(1);
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                T.showShort(view, notPayOrdersDataSum.getMessage());
                view.showView(3);
                break;
        }
    }

    @Override
    public void monthSumDetailsError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
        view.showView(3);
    }
}
