/*
 * Drives the transaction detail screen: it keeps the current token, type filter, date and page
 * number, chooses the matching request overload on the model, and turns replies into view updates.
 * State 0 with a null date selects the unfiltered requests, and any other combination selects the
 * overload that carries the non-default values. A reply code of 5001 starts a re-login with the
 * phone and password stored in SPUtils, and the login reply then repeats the last list request
 * with the new token. Refresh resets the page to 1, while load more advances it and rolls it back
 * on failure, and pageSize decides whether more pages may exist.
 */
package com.joe.sangaria.mvvm.main.mine.transactiondetail;

import android.view.View;
import android.widget.PopupMenu;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.DealLog;
import com.joe.sangaria.bean.DealLogTotal;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.TypeAll;
import com.joe.sangaria.databinding.ActivityTransactionDetailBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class TransactionDetailViewModel implements BaseViewModel, TransactionDetailModel.GetTransactionAllCallBack,
        TransactionDetailModel.GetTransactionCallBack, TransactionDetailModel.GetTokenCallBack,
        TransactionDetailModel.DealLogTotalCallBack, TransactionDetailModel.GetRefreshCallBack,
        TransactionDetailModel.GetLoadmoreCallBack, TransactionDetailModel.TypeAllCallBack {

    private final TransactionDetailModel model;
    private TransactionDetailActivity view;
    /**
     * Null until getTransactionAll(String) stores it; replaced after a successful re-login.
     */
    private String token;
    /**
     * 0 selects the unfiltered requests; the type handlers set 1, 2, 3 or 5, which are passed to
     * the model unchanged.
     */
    private int state;
    private PopupMenu popup;
    /**
     * Null means no day is selected, which decides which overload each request uses.
     */
    private String date;
    /**
     * Current page; reset to 1 by every new query and refresh, raised by load more.
     */
    private int pageNum;
    /**
     * A page shorter than this is treated as the last one in refreshSuccess and loadmoreSuccess.
     */
    private int pageSize = 10;
    private ActivityTransactionDetailBinding binding;

    public TransactionDetailViewModel(TransactionDetailActivity view, ActivityTransactionDetailBinding binding) {
        this.binding = binding;
        this.view = view;
        model = new TransactionDetailModel();
        // Lets the layout bind to filtrate, back, date and error, which all take a View for that
        // reason.
        binding.setViewModel(this);
        // The model reads these callbacks when replies arrive, so registering all seven here,
        // before any request, keeps every reply handler non-null.
        model.setGetTransactionAllCallBack(this);
        model.setGetTransactionCallBack(this);
        model.setGetTokenCallBack(this);
        model.setDealLogTotalCallBack(this);
        model.setGetRefreshCallBack(this);
        model.setGetLoadmoreCallBack(this);
        model.setTypeAllCallBack(this);
    }

    /**筛选*/
    public void filtrate(View view) {
        this.view.filtrate();
    }

    /**选择全部交易时*/
    public void onAll () {
        view.showView(1);
        state = 0;
        pageNum = 1;
        // The day totals are requested even when date is null; the list request below then picks
        // the overload by date.
        model.getDealLogTotal(token, date);
        if (date == null) {
            model.getTransactionAll(token, pageNum);
        } else {
            model.getTransaction(token, date, pageNum);
        }
    }

    /**选择提现交易时*/
    public void onTixian () {
        view.showView(1);
        state = 3;
        pageNum = 1;
        if (date == null) {
            // The list and type sum run as separate async requests, so their replies may arrive in
            // either order regardless of call order.
            model.getTransaction(token, state, pageNum);
            model.getTypeAll(token, state);
        }else {
            model.getTransaction(token, state, date, pageNum);
            model.getTypeAll(token, state, date);
        }
    }

    /**选择购买交易时*/
    public void onGoumai () {
        view.showView(1);
        state = 1;
        pageNum = 1;
        if (date == null) {
            model.getTypeAll(token, state);
            model.getTransaction(token, state, pageNum);
        }else {
            model.getTypeAll(token, state, date);
            model.getTransaction(token, state, date, pageNum);
        }
    }

    /**选择回款交易时*/
    public void onHuikuan () {
        view.showView(1);
        state = 2;
        pageNum = 1;
        if (date == null) {
            model.getTransaction(token, state, pageNum);
            model.getTypeAll(token, state);
        }else {
            model.getTransaction(token, state, date, pageNum);
            model.getTypeAll(token, state, date);
        }
    }

    /**选择返利交易时*/
    public void onFanLi () {
        view.showView(1);
        state = 5;
        pageNum = 1;
        if (date == null) {
            model.getTransaction(token, state, pageNum);
            model.getTypeAll(token, state);
        }else {
            model.getTransaction(token, state, date, pageNum);
            model.getTypeAll(token, state, date);
        }
    }

    /**关闭当前页面*/
    public void back (View view) {
        this.view.finish();
    }

    /**重新加载全部交易记录*/
    public void error (View view) {
        // Clears both filters so the retry always uses the plain all-records request, and later
        // refresh and load-more calls follow the same unfiltered path.
        state = 0;
        date = null;
        pageNum = 1;
        model.getTransactionAll(token, pageNum);
    }

    /**获取列表*/
    public void getTransactionAll (String token) {
        // Must run before other requests, since they all read the token stored here.
        this.token = token;
        view.showView(1);
        pageNum = 1;
        model.getTransactionAll(token , pageNum);
    }

    /**初始获取列表数据成功*/
    @Override
    public void TransactionAllSuccess(DealLog dealLog) {
        switch (dealLog.getCode()) {
            case 200:
                // A null or empty list passes 4 to showView and anything else passes 2; the
                // DealLog is handed to setTransaction in both cases.
                if ( dealLog.getData() == null || dealLog.getData().size() == 0) {
                    view.showView(4);
                }else {
                    view.showView(2);
                }
                view.setTransaction(dealLog);
                break;
            case 5001:
                view.showView(1);
                // Marks the stored login flag false and reads the saved phone and password, which
                // default to empty strings if absent; the list is reloaded only after
                // getTokenSuccess gets a new token.
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone , pwd);
                break;
            default:
                view.showView(3);
                T.showShort(view, dealLog.getMessage());
                break;
        }
    }

    /**初始获取列表数据失败*/
    @Override
    public void TransactionAllError() {
        view.showView(3);
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    /**选择时间*/
    public void date (View view) {
        this.view.getSelectDate();
    }

    /**根据所选时间获取数据*/
    public void getTransaction (String date) {
        view.showView(1);
        this.date = date;
        pageNum = 1;
        // With no type chosen, the date-only overload is used so the server applies no type
        // filter.
        if (state == 0) {
            model.getTransaction(token, date, pageNum);
        } else {
            model.getTransaction(token, state, date, pageNum);
        }
    }

    /**根据所选时间获取数据成功*/
    @Override
    public void TransactionSuccess(DealLog dealLog) {
        switch (dealLog.getCode()) {
            case 200:
                if ( dealLog.getData() == null || dealLog.getData().size() == 0) {
                    view.showView(4);
                }else {
                    view.showView(2);
                }
                view.setTransaction(dealLog);
                break;
            case 5001:
                view.showView(1);
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone , pwd);
                break;
            default:
                view.showView(3);
                T.showShort(view, dealLog.getMessage());
                break;

        }
    }

    /**根据所选时间获取数据失败*/
    @Override
    public void TransactionError() {
        view.showView(3);
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    /**token失效重新获取token成功*/
    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()) {
            case 200:
                // The new token is written first and then read back, so the field always matches
                // what SPUtils holds.
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                token = (String) SPUtils.get(view, "com.saneki.starday.token" , "");
                // Repeats the last query with the current filters and page; replies go to
                // TransactionAllSuccess or TransactionSuccess, so a second 5001 would start
                // another re-login.
                if (state == 0 && date == null) {
                    model.getTransactionAll(token , pageNum);
                }else if (state == 0){
                    model.getTransaction(token , date , pageNum);
                }else if (date == null){
                    model.getTransaction(token , state , pageNum);
                }else {
                    model.getTransaction(token , state , date , pageNum);
                }
                break;
            case 3001:
                view.showView(3);
                T.showShort(view, "密码过期，请重新登录");
                break;
            default:
                view.showView(3);
                T.showShort(view, "token获取不正确，请重新登录");
                break;

        }
    }

    /**token失效重新获取token失败*/
    @Override
    public void getTokenError() {
        view.showView(3);
        T.showShort(view, "toKen过期，请重新登录");
    }

    /**获取当日交易总金额和收益*/
    public void getDealLogTotal (String token, String date) {
        // With a type chosen, the header shows that type's sum for the date, as onTixian and the
        // other type handlers ask for it.
        if (state == 0) {
            model.getDealLogTotal(token , date);
        } else {
            model.getTypeAll(token, state, date);
        }
    }

    /**获取当日交易总金额和收益成功*/
    @Override
    public void dealLogTotalSuccess(DealLogTotal dealLogTotal) {
        view.setDealLogTotal(dealLogTotal);
    }

    /**获取当日交易总金额和收益失败*/
    @Override
    public void dealLogTotalError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    /**加载更多时*/
    public void setLoadmore () {
        // The page is raised before the request; both failure paths lower it again. For example,
        // page 2 goes to 3, and if that request fails it returns to 2, so the next attempt asks
        // for page 3 again.
        pageNum++;
        if (state == 0 && date == null) {
            model.getLoadmore(token , pageNum);
        } else if (state == 0) {
            model.getLoadmore(token , date , pageNum);
        } else if (date == null) {
            model.getLoadmore(token , state , pageNum);
        } else {
            model.getLoadmore(token , state , date , pageNum);
        }
    }

    /**刷新时*/
    public void setRefresh () {
        pageNum = 1;
        if (state == 0 && date == null) {
            model.getRefresh(token, pageNum);
        } else if (state == 0) {
            model.getRefresh(token, date, pageNum);
        } else if (date == null) {
            model.getRefresh(token, state, pageNum);
        } else {
            model.getRefresh(token, state, date, pageNum);
        }
    }

    /**刷新成功*/
    @Override
    public void refreshSuccess(DealLog data) {
        if (data.getCode() == 200) {
            view.finishRefresh(true);
            if (data.getData() == null || data.getData().size() == 0) {
                view.showView(4);
            } else {
                view.showView(2);
            }
            view.setDealLogRefresh(data);
            // With pageSize 10, a refresh returning 7 items turns load more off, while 10 items
            // leaves it on, since a full page may have more after it.
            if (data.getData() == null || data.getData().size() < pageSize) {
                view.setEnableLoadmore(false);
            } else {
                view.setEnableLoadmore(true);
            }
        } else {
            view.finishRefresh(false);
        }
    }

    /**刷新失败*/
    @Override
    public void refreshError() {
        view.finishRefresh(false);
    }

    /**加载更多成功*/
    @Override
    public void loadmoreSuccess(DealLog data) {
        if (data.getCode() == 200) {
            view.finishLoadmore(true);
            // Null data ends loading without adding anything; a short page is added and also ends
            // loading, for example 4 items with pageSize 10.
            if (data.getData() == null) {
                view.finishLoadmoreWithNoMoreData();
            } else if (data.getData().size() < pageSize) {
                view.finishLoadmoreWithNoMoreData();
                view.add(data);
            }else {
                view.add(data);
            }
        }else {
            // Rolls back the increment from setLoadmore so the failed page is requested again next
            // time.
            pageNum--;
            view.finishLoadmore(false);
        }
    }

    /**加载更多失败*/
    @Override
    public void loadmoreError() {
        pageNum--;
        view.finishLoadmore(false);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void typeAllSuccess(TypeAll data) {
        if (data.getCode() == 200) {
            // Shows the type sum in inCome and clears outLay; a reply with any other code leaves
            // both texts unchanged.
            binding.inCome.setText("共：" + data.getData().getTypeAll() + "元");
            binding.outLay.setText("");
        }
    }

    /**
     * A failed type-sum request changes nothing on screen and shows no message.
     */
    @Override
    public void typeAllError() {

    }
}
