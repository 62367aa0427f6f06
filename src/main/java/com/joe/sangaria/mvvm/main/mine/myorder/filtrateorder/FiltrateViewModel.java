/*
 * Runs the filtered order screen: it keeps the page number and date range, starts requests through
 * FiltrateModel, and turns response codes into view updates. Code 200 updates the list. Code 5001
 * from any of the three order requests starts a login with the stored phone and password, after
 * which getTokenSuccess repeats the first page or the current later page. Load-more raises pageNum
 * before its request and lowers it again on failure, so the next attempt asks for the same page. A
 * returned page smaller than pageSize is taken as the last page.
 */
package com.joe.sangaria.mvvm.main.mine.myorder.filtrateorder;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.NotBackPayOrders;
import com.joe.sangaria.databinding.ActivityFiltrateBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class FiltrateViewModel implements BaseViewModel,
        FiltrateModel.NotBackPayOrdersCallBack, FiltrateModel.GetTokenCallBack,
        FiltrateModel.GetRefreshCallBack, FiltrateModel.GetLoadmoreCallBack {
    private FiltrateActivity view;
    private ActivityFiltrateBinding binding;
    private FiltrateModel model;
    /**
     * pageNum starts at 1, is set back to 1 by a first load or refresh, rises by one per
     * load-more, and falls by one when a load-more or re-login fails.
     */
    private int pageNum;
    /**
     * A page shorter than this is treated as the last one; for example, 7 items turn load-more
     * off.
     */
    private int pageSize = 10;
    /**
     * Only getNotBackPayOrders stores these dates. The re-login retry reads them, while refresh
     * and load-more take their dates as parameters.
     */
    private String starDate;
    private String endDate;

    public FiltrateViewModel(FiltrateActivity view, ActivityFiltrateBinding binding) {
        this.view = view;
        this.binding = binding;
        // This makes the view model available to the layout through the binding.
        binding.setViewModel(this);
        model = new FiltrateModel();
        // All four callbacks point back here and are registered before any request, since the
        // model calls them without null checks.
        model.setNotBackPayOrdersCallBack(this);
        model.setGetTokenCallBack(this);
        model.setGetRefreshCallBack(this);
        model.setGetLoadmoreCallBack(this);
    }

    public void getNotBackPayOrders(String token, String starDate, String endDate) {
        view.showView(1);
        this.pageNum = 1;
        this.starDate = starDate;
        this.endDate = endDate;
        model.getNotBackPayOrders(token, starDate, endDate, pageNum);
    }

    public void setRefresh(String starDate, String endDate) {
        pageNum = 1;
        // The token is read from preferences on every call, so a token stored by a successful
        // re-login is used.
        model.getRefresh((String) SPUtils.get(view, "com.saneki.starday.token", ""), starDate, endDate, pageNum);
    }

    public void setLoadmore(String starDate, String endDate) {
        // The page number goes up before the request: after page 1, pageNum becomes 2 and page 2
        // is asked for. A failure brings it back to 1.
        pageNum++;
        model.getLoadmore((String) SPUtils.get(view, "com.saneki.starday.token", ""), starDate, endDate, pageNum);
    }

    public void back(View v) {
        view.finish();
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void notBackPayOrdersSuccess(NotBackPayOrders notBackPayOrders) {
        int code = notBackPayOrders.getCode();
        switch (code) {
            case 200:
                // A null or empty first page leaves the list unbuilt, so the adapter and
                // dataBeanList stay null.
                if (notBackPayOrders.getData() == null || notBackPayOrders.getData().size() == 0) {
                    view.showView(4);
                } else {
                    view.showView(2);
                    view.notBackPayOrdersSuccess(notBackPayOrders);
                }
                break;
            case 5001:
                // token expired: log in again with the stored credentials
                view.showView(1);
                // The login flag stays false until getTokenSuccess stores a new token and sets it
                // back to true.
                SPUtils.put(view, "com.saneki.starday.login", false);
                String username = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String password = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                // The result comes back through getTokenSuccess or getTokenError.
                model.getToken(username, password);
                break;
            default:
                view.showView(3);
                break;
        }
    }

    @Override
    public void notBackPayOrdersError() {
        view.showView(3);
        T.showShort(view, "\u670d\u52a1\u5668\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }

    @Override
    public void getTokenSuccess(Login login) {
        int code = login.getCode();
        switch (code) {
            case 200:
                // The new token must be stored before the retry, because the retry reads the token
                // from preferences.
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                // The retry reuses the stored dates and the current pageNum. A page after the first
                // is requested again as a load-more and reports through loadmoreSuccess; otherwise
                // it reports through notBackPayOrdersSuccess.
                if (pageNum > 1) {
                    view.showView(2);
                    model.getLoadmore((String) SPUtils.get(view, "com.saneki.starday.token", ""), starDate, endDate, pageNum);
                } else {
                    // When pageNum is 1, which is also the case after a 5001 during refresh, the
                    // retry goes through getNotBackPayOrders. Its result is handled by
                    // notBackPayOrdersSuccess, not refreshSuccess.
                    model.getNotBackPayOrders((String) SPUtils.get(view, "com.saneki.starday.token", ""), starDate, endDate, pageNum);
                }
                break;
            // Code 3001 ends like any other failed login, through tokenFailed; only the toast text
            // differs.
            case 3001:
                T.showShort(view, "\u5bc6\u7801\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                tokenFailed();
                break;
            default:
                T.showShort(view, "token\u83b7\u53d6\u4e0d\u6b63\u786e\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                tokenFailed();
                break;
        }
    }

    @Override
    public void getTokenError() {
        T.showShort(view, "toKen\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
        tokenFailed();
    }

    /**
     * A pageNum above 1 means the failure followed a load-more, so that page increment is undone,
     * for example 3 to 2. Otherwise the same state is shown as for a failed first load.
     */
    private void tokenFailed() {
        if (pageNum > 1) {
            pageNum--;
            view.showView(2);
        } else {
            view.showView(3);
        }
    }

    @Override
    public void refreshSuccess(NotBackPayOrders notBackPayOrders) {
        int code = notBackPayOrders.getCode();
        switch (code) {
            case 200:
                // The refresh header is finished first, so it stops in every 200 case.
                view.finishRefresh(true);
                // Only null data counts as no content here. An empty list still goes to
                // setRefresh, and 0 < pageSize then turns load-more off.
                if (notBackPayOrders.getData() == null) {
                    view.showView(4);
                    view.setEnableLoadmore(false);
                    break;
                }
                view.setRefresh(notBackPayOrders);
                if(notBackPayOrders.getData().size()<pageSize){
                    view.setEnableLoadmore(false);
                }else {
                    view.setEnableLoadmore(true);
                }
                break;
            case 5001:
                // The header is stopped while the re-login and retry run in the background.
                view.finishRefresh(true);
                view.showView(1);
                SPUtils.put(view, "com.saneki.starday.login", false);
                String username = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String password = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(username, password);
                break;
            default:
                // Refresh already set pageNum to 1, so there is no page change to undo.
                view.finishRefresh(false);
                break;
        }
    }

    @Override
    public void refreshError() {
        view.finishRefresh(false);
    }

    @Override
    public void loadmoreSuccess(NotBackPayOrders notBackPayOrders) {
        int code = notBackPayOrders.getCode();
        switch (code) {
            case 200:
                view.finishLoadmore(true);
                // Items are appended whenever data is present. A short or missing page also marks
                // the footer as having no more data.
                if(notBackPayOrders.getData()==null){
                    view.finishLoadmoreWithNoMoreData();
                }else if(notBackPayOrders.getData().size()<pageSize){
                    view.add(notBackPayOrders);
                    view.finishLoadmoreWithNoMoreData();
                }else {
                    view.add(notBackPayOrders);
                }
                break;
            case 5001:
                // pageNum is kept here, so a successful re-login asks for this same page again
                // through getLoadmore.
                view.finishLoadmore(true);
                view.showView(1);
                SPUtils.put(view, "com.saneki.starday.login", false);
                String username = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String password = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(username, password);
                break;
            default:
                // This undoes the increment from setLoadmore: if page 3 fails, pageNum goes back
                // to 2, and the next load-more asks for page 3 again.
                pageNum--;
                view.finishLoadmore(false);
                break;
        }
    }

    @Override
    public void loadmoreError() {
        // Same rollback as a non-200 code, so a network failure also repeats the same page on the
        // next attempt.
        pageNum--;
        view.finishLoadmore(false);
    }
}
