/*
 * Drives the statistics screen by sending list, refresh, load-more and month-sum requests to
 * StatisticsModel, then pushing each callback's result into StatisticsActivity. The fields
 * pageNum, dateStar and isMonth carry the paging and month state shared by the request methods and
 * their callbacks. When a response carries code 5001, the matching callback marks the login flag
 * false and asks the model for a new token using the saved phone and password. getTokenSuccess
 * then stores the new token and repeats the request chosen by tokenState and sumRetry. Month mode
 * starts with getMyreMonth, which also sets the month used later by refresh, retries and details.
 */
package com.joe.sangaria.mvvm.main.mine.statistics;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.MyreMonthSum;
import com.joe.sangaria.bean.StatisticsMyre;
import com.joe.sangaria.databinding.ActivityStatisticsBinding;
import com.joe.sangaria.mvvm.returndetail.ReturnDetailActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class StatisticsViewModel implements BaseViewModel, StatisticsModel.StatisticsMyreCallBack,
        StatisticsModel.GetTokenCallBack, StatisticsModel.GetRefreshCallBack, StatisticsModel.GetLoadmoreCallBack,
        StatisticsModel.MyreMonthCallBack, StatisticsModel.MyreMonthSumCallBack, StatisticsModel.MonthRefreshCallBack,
        StatisticsModel.MonthLoadmoreCallBack {

    /**
     * The model that runs every request; the constructor registers this object as the listener for
     * each callback it sets on it.
     */
    private StatisticsModel model;
    private StatisticsActivity view;
    private ActivityStatisticsBinding binding;
    /**
     * Current one-based page. Each first load and refresh resets it to 1, and load more increments
     * it before requesting. Failed load-mores roll it back, so the next pull asks for the same
     * page again.
     */
    private int pageNum;
    /**
     * Month string sent with month list, month sum and the details intent. Only getMyreMonth and
     * getMyreMonthSum set it, so it stays null until one of them runs.
     */
    private String dateStar;
    /**
     * Set true by getMyreMonth and never reset in this class. Once true, refresh uses the month
     * endpoint and load more finishes at once.
     */
    private boolean isMonth;
    /**
     * Says which list request getTokenSuccess repeats after a re-login: 2 repeats the month list,
     * 4 repeats the load-more page, and any other value repeats the overall list. The month sum
     * uses sumRetry.
     */
    private int tokenState;
    /**
     * Set when the month sum gets code 5001. getTokenSuccess clears it and repeats the sum request
     * apart from tokenState, so one login can retry both the sum and a list.
     */
    private boolean sumRetry;
    /**
     * A page shorter than this is treated as the last one; for example, 7 rows mark no more data
     * and disable load more.
     */
    private int pageSize = 10;

    public StatisticsViewModel(StatisticsActivity view, ActivityStatisticsBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new StatisticsModel();
        // Exposes this object to the layout so that back, selectDate and details can be bound as
        // click handlers.
        binding.setViewModel(this);
        model.setStatisticsMyreCallBack(this);
        model.setGetTokenCallBack(this);
        model.setGetRefreshCallBack(this);
        model.setGetLoadmoreCallBack(this);
        model.setMyreMonthCallBack(this);
        model.setMyreMonthSumCallBack(this);
        model.setMonthRefreshCallBack(this);
    }

    /**
     * 返回
     *
     * @param view
     */
    public void back(View view) {
        this.view.finish();
    }

    /**
     * 选择日期
     *
     * @param view
     */
    public void selectDate(View view) {
        this.view.selectDate();
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    /**
     * 查看详情
     *
     * @param view
     */
    public void details(View view) {
        // Opens the detail screen with state 200 and the current month string, which is null if no
        // month was loaded yet.
        Intent intent = new Intent(this.view, ReturnDetailActivity.class);
        intent.putExtra("state", 200);
        intent.putExtra("date", dateStar);
        this.view.startActivity(intent);
    }

    /**
     * 获得统计数据
     */
    public void getStatisticsMyre(String token) {
        // Starts the overall list from page 1, and statisticsMyreSuccess handles the reply.
        view.showView(1);
        pageNum = 1;
        model.getStatisticsMyre(token, pageNum);
    }

    @Override
    public void statisticsMyreSuccess(StatisticsMyre myre) {
        switch (myre.getCode()) {
            case 200:
                // A full page of 10 keeps load more on; a shorter page, such as 4 rows, is shown
                // and the footer is marked finished with load more disabled.
                if (myre.getData() != null && myre.getData().size() != 0) {
                    view.showView(2);
                    if (myre.getData().size() < pageSize) {
                        view.statisticsMyreSuccess(myre);
                        view.finishLoadmoreWithNoMoreData();
                        view.setEnableLoadmore(false);
                    } else {
                        view.statisticsMyreSuccess(myre);
                    }
                } else {
                    view.showView(4);
                    view.setEnableLoadmore(false);
                }

                break;
            case 5001:
                view.showView(1);
                // tokenState 0 sends the post-login retry to the overall-list branch; the saved
                // phone and password are reused for the login.
                tokenState = 0;
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.showView(3);
                break;
        }
    }

    @Override
    public void statisticsMyreError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
        view.showView(3);
    }

    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()) {
            case 200:
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                // The sum retry is issued before the list retry, so a single login can trigger
                // both requests.
                if (sumRetry) {
                    sumRetry = false;
                    model.getMyreMonthSum((String) SPUtils.get(view, "com.saneki.starday.token", ""), dateStar);
                }
                // pageNum is left as it was, so the retry asks for the same page that failed.
                if (tokenState == 2) {
                    String token = (String) SPUtils.get(view, "com.saneki.starday.token", "");
                    model.getMyreMonth(token, dateStar, pageNum);
                } else if (tokenState == 4) {
                    view.showView(2);
                    String token = (String) SPUtils.get(view, "com.saneki.starday.token", "");
                    model.getLoadmore(token, pageNum);
                } else {
                    String token = (String) SPUtils.get(view, "com.saneki.starday.token", "");
                    model.getStatisticsMyre(token, pageNum);
                }
                break;
            default:
                T.showShort(view, R.string.token_error);
                tokenFailed();
                break;
        }
    }

    @Override
    public void getTokenError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
        tokenFailed();
    }

    /**
     * For a load-more retry (tokenState 4), pageNum is rolled back because setLoadmore already
     * incremented it, and the footer closes as failed. Any other failed login shows state 3,
     * including a failed month-sum retry.
     */
    private void tokenFailed() {
        if (tokenState == 4) {
            pageNum--;
            view.finishLoadmore(false);
            view.showView(2);
        } else {
            view.showView(3);
        }
    }

    /**
     * 刷新
     */
    public void setRefresh(String token) {
        // Reloads page 1 from the month or overall endpoint depending on isMonth; the reply
        // arrives in monthRefreshSuccess or refreshSuccess respectively.
        pageNum = 1;
        if (isMonth) {
            model.getMonthRefresh(token, dateStar, pageNum);
        } else {
            model.getRefresh(token, pageNum);
        }
    }

    @Override
    public void refreshSuccess(StatisticsMyre myre) {
        switch (myre.getCode()) {
            case 200:
                view.finishRefresh(true);
                // Null data shows state 4. A non-null empty list still reaches view.refreshSuccess
                // and then disables load more, because 0 is below pageSize.
                if (myre.getData() == null) {
                    view.showView(4);
                    view.setEnableLoadmore(false);
                    break;
                }
                view.refreshSuccess(myre);
                if (myre.getData().size() < pageSize) {
                    view.setEnableLoadmore(false);
                } else {
                    view.setEnableLoadmore(true);
                }
                break;
            case 5001:
                view.showView(1);
                // Code 5001 during an overall refresh retries through getStatisticsMyre on page 1,
                // so that result arrives in statisticsMyreSuccess rather than here.
                tokenState = 0;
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

    @Override
    public void monthRefreshSuccess(StatisticsMyre myre) {
        // Same handling as refreshSuccess for code 200, but any other code, including 5001, only
        // closes the header as failed.
        switch (myre.getCode()) {
            case 200:
                view.finishRefresh(true);
                if (myre.getData() == null) {
                    view.showView(4);
                    view.setEnableLoadmore(false);
                    break;
                }
                view.refreshSuccess(myre);
                if (myre.getData().size() < pageSize) {
                    view.setEnableLoadmore(false);
                } else {
                    view.setEnableLoadmore(true);
                }
                break;
            default:
                view.finishRefresh(false);
                break;
        }
    }

    @Override
    public void monthRefreshError() {
        view.finishRefresh(false);
    }

    /**
     * 加载
     */
    public void setLoadmore() {
        // Increments the page first. In month mode it undoes the increment and ends load more with
        // no more data, so month lists stay on their first page. Otherwise it requests the next
        // page with the stored token.
        pageNum++;
        if (isMonth) {
            pageNum--;
            view.finishLoadmore(true);
            view.finishLoadmoreWithNoMoreData();
        } else {
            String token = (String) SPUtils.get(view, "com.saneki.starday.token", "");
            model.getLoadmore(token, pageNum);
        }

    }

    @Override
    public void loadmoreSuccess(StatisticsMyre myre) {
        switch (myre.getCode()) {
            case 200:
                view.finishLoadmore(true);
                // Null data ends paging without adding rows; a short page is appended and then
                // marks the end.
                if (myre.getData() == null) {
                    view.finishLoadmoreWithNoMoreData();
                } else if (myre.getData().size() < pageSize) {
                    view.add(myre);
                    view.finishLoadmoreWithNoMoreData();
                } else {
                    view.add(myre);
                }
                break;
            case 5001:
                view.showView(1);
                // tokenState 4 makes the retry repeat getLoadmore for the page that was already
                // incremented.
                tokenState = 4;
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.finishLoadmore(false);
                break;
        }
    }

    @Override
    public void loadmoreError() {
        // Undoes setLoadmore's increment; for example, a failed page 3 sets pageNum back to 2, so
        // the next pull requests page 3 again.
        pageNum--;
        view.finishLoadmore(false);
    }

    @Override
    public void getMonthLoadmoreSuccess(StatisticsMyre myre) {
        switch (myre.getCode()) {
            case 200:
                view.finishLoadmore(true);
                // Appends the page to the list and marks the end when it holds fewer than 10 rows;
                // any non-200 code closes the footer as failed.
                if (myre.getData().size() < pageSize) {
                    view.add(myre);
                    view.finishLoadmoreWithNoMoreData();
                } else {
                    view.add(myre);
                }
                break;
            default:
                view.finishLoadmore(false);
                break;
        }
    }

    @Override
    public void getMonthLoadmoreError() {
        pageNum--;
        view.finishLoadmore(false);
    }

    /**
     * 获得月数据
     */
    public void getMyreMonth(String token, String dateStar) {
        // Switches to month mode and stores dateStar so that later refreshes, token retries and
        // details use this month.
        isMonth = true;
        pageNum = 1;
        this.dateStar = dateStar;
        model.getMyreMonth(token, dateStar, pageNum);
    }

    @Override
    public void myreMonthSuccess(StatisticsMyre myre) {
        switch (myre.getCode()) {
            case 200:
                // Unlike the overall first load, this does not change the load-more state.
                if (myre.getData() != null && myre.getData().size() != 0) {
                    view.showView(2);
                    view.statisticsMyreSuccess(myre);
                } else {
                    view.showView(4);
                }

                break;
            case 5001:
                // tokenState 2 makes getTokenSuccess repeat the month list for dateStar and
                // pageNum; unlike the other 5001 branches, no showView call is made here.
                tokenState = 2;
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.showView(3);
                break;
        }
    }

    @Override
    public void myreMonthError() {
        // Only shows a message; the visible state is left as it was.
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    /**
     * 获得月累计数据
     */
    public void getMyreMonthSum(String token, String dateStar) {
        // Stores the month so that a retry after re-login (sumRetry) asks for the same month.
        this.dateStar = dateStar;
        model.getMyreMonthSum(token, dateStar);
    }

    @Override
    public void myreMonthSumSuccess(MyreMonthSum sum) {
        switch (sum.getCode()) {
            case 200:
                view.myreMonthSumSuccess(sum);
                break;
            case 5001:
                sumRetry = true;
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            // Other codes are ignored, so the sum area keeps whatever it showed before.
            default:
                break;
        }
    }

    @Override
    public void myreMonthSumError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

}
