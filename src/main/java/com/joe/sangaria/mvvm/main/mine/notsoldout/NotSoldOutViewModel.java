/*
 * Turns each server reply into screen state for NotSoldOutActivity and keeps the paging position.
 * It registers itself as every callback of NotSoldOutModel, starts requests for the first load,
 * refresh and load-more, and picks a branch from each reply's status code. Code 200 shows or
 * appends data; 5001 marks the user as logged out, logs in again with the stored phone and
 * password, and on success reloads page 1. Load-more failures step the page number back so the
 * same page is asked for next time.
 */
package com.joe.sangaria.mvvm.main.mine.notsoldout;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.GoodsDetail;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.NotSellOrders;
import com.joe.sangaria.databinding.ActivityNotSoldOutBinding;
import com.joe.sangaria.mvvm.buynow.BuyNowActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class NotSoldOutViewModel implements BaseViewModel, NotSoldOutModel.NotSellOrdersCallBack, NotSoldOutModel.GetTokenCallBack, NotSoldOutModel.GetRefreshCallBack, NotSoldOutModel.GetLoadmoreCallBack, NotSoldOutModel.GetGoodsDetailCallBack {
    private ActivityNotSoldOutBinding binding;
    private NotSoldOutModel model;
    private NotSoldOutActivity view;

    /**
     * Last page asked for; the first load and refresh reset it to 1 and load-more moves it forward
     * by one.
     */
    private int pageNum;
    /**
     * Page length used to judge whether more pages exist; a reply with fewer rows is treated as
     * the last page.
     */
    private int pageSize = 10;

    /**
     * Registers this object as all five model callbacks and as the binding's view model, so
     * replies and bound events both arrive here.
     */
    public NotSoldOutViewModel(NotSoldOutActivity view, ActivityNotSoldOutBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new NotSoldOutModel();
        binding.setViewModel(this);
        model.setNotSellOrdersCallBack(this);
        model.setGetTokenCallBack(this);
        model.setGetRefreshCallBack(this);
        model.setGetLoadmoreCallBack(this);
        model.setGetGoodsDetailCallBack(this);
    }

    public void getNotSellOrders(String token) {
        view.showView(1);
        pageNum = 1;
        model.getNotSellOrders(token,pageNum);
    }

    public void setRefresh(String token) {
        pageNum = 1;
        model.getRefresh(token,pageNum);
    }

    /**
     * Reads the token from preferences on every call, unlike refresh, so a token saved by
     * getTokenSuccess is used here right away.
     */
    public void setLoadmore() {
        pageNum++;
        model.getLoadmore((String) SPUtils.get(view,"com.saneki.starday.token",""),pageNum);
    }

    public void getGoodsDetail(int goodsId) {
        model.getGoodsDetail(goodsId);
    }

    /**
     * Closes the activity; the View parameter is not used.
     */
    public void back(View view) {
        this.view.finish();
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void notSellOrdersSuccess(NotSellOrders notSellOrders) {
        switch (notSellOrders.getCode()) {
            case 200:
                // Both a null list and a list with zero rows count as empty, showing state 4
                // instead of building an adapter.
                if (notSellOrders.getData() == null || notSellOrders.getData().size() == 0) {
                    view.showView(4);
                } else {
                    view.showView(2);
                    view.notSellOrdersSuccess(notSellOrders);
                }
                break;
            // Clears the stored login flag and logs in again with the stored phone and password;
            // getTokenSuccess then saves the new token.
            case 5001:
                view.showView(1);
                SPUtils.put(view,"com.saneki.starday.login",false);
                String phone = (String) SPUtils.get(view,"com.saneki.starday.phone","");
                String password = (String) SPUtils.get(view,"com.saneki.starday.pwd","");
                model.getToken(phone,password);
                break;
                default:
                    view.showView(3);
        }
    }

    @Override
    public void notSellOrdersError() {
        T.showShort(view,"服务器繁忙，请稍后重试");
        view.showView(3);
    }

    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()) {
            case 200:
                SPUtils.put(view,"com.saneki.starday.token",login.getData().getToken());
                SPUtils.put(view,"com.saneki.starday.login",true);
                // Always retries through the initial-load request from page 1, no
                // matter which list call hit 5001.
                pageNum = 1;
                model.getNotSellOrders((String) SPUtils.get(view,"com.saneki.starday.token",""),pageNum);
                break;
            // 3001 and any other code only show a message; no list request is retried.
            case 3001:
                T.showShort(view,"密码过期，请重新登录");
                break;
            default:
                T.showShort(view,"token获取不正确，请重新登录");
        }
    }

    @Override
    public void getTokenError() {
        T.showShort(view,"toKen过期，请重新登录");
    }

    @Override
    public void refreshSuccess(NotSellOrders notSellOrders) {
        switch (notSellOrders.getCode()) {
            case 200:
                view.finishRefresh(true);
                // A null list ends the refresh, shows the empty state and stops load-more; an
                // empty but non-null list goes on to build an adapter.
                if (notSellOrders.getData() == null) {
                    view.showView(4);
                    view.setEnableLoadmore(false);
                    break;
                }
                view.refreshSuccess(notSellOrders);
                // Example: a refresh that returns 7 rows (7 < 10) disables load-more, while
                // exactly 10 rows enables it, since a further page may exist.
                if (notSellOrders.getData().size() < pageSize) {
                    view.setEnableLoadmore(false);
                } else {
                    view.setEnableLoadmore(true);
                }
                break;
            case 5001:
                view.showView(1);
                SPUtils.put(view,"com.saneki.starday.login",false);
                String phone = (String) SPUtils.get(view,"com.saneki.starday.phone","");
                String password = (String) SPUtils.get(view,"com.saneki.starday.pwd","");
                model.getToken(phone,password);
                break;
                default:
                    // Any other status only marks the refresh as failed, leaving the current list
                    // and pageNum at 1.
                    view.finishRefresh(false);
        }
    }

    @Override
    public void refreshError() {
        view.finishRefresh(false);
    }

    @Override
    public void loadmoreSuccess(NotSellOrders notSellOrders) {
        switch (notSellOrders.getCode()) {
            case 200:
                view.finishLoadmore(true);
                // A null page adds nothing; load-more is closed as having no more data.
                if (notSellOrders.getData() == null) {
                    view.finishLoadmoreWithNoMoreData();
                } else if (notSellOrders.getData().size() < pageSize) {
                    view.add(notSellOrders);
                    view.finishLoadmoreWithNoMoreData();
                } else {
                    view.add(notSellOrders);
                }
                break;
            // pageNum is not stepped back here, because a successful re-login restarts paging from
            // page 1 anyway.
            case 5001:
                view.finishLoadmore(false);
                view.showView(1);
                SPUtils.put(view,"com.saneki.starday.login",false);
                String phone = (String) SPUtils.get(view,"com.saneki.starday.phone","");
                String password = (String) SPUtils.get(view,"com.saneki.starday.pwd","");
                model.getToken(phone,password);
                break;
                default:
                    // Undo the increment from setLoadmore so the next attempt asks for the same
                    // page again. Example: pageNum goes 1 → 2, fails and returns to 1, so the
                    // retry asks for 2.
                    pageNum--;
                    view.finishLoadmore(false);
        }
    }

    @Override
    public void loadmoreError() {
        // Same step back as the failed-status case, so a network failure does not skip a page.
        pageNum--;
        view.finishLoadmore(false);
    }

    @Override
    public void setGoodsDetailSuccess(GoodsDetail goodsDetail) {
        // Only on code 200 are the goods fields read; each one is passed as its own extra to
        // BuyNowActivity.
        if (goodsDetail.getCode() == 200) {
            Intent intent = new Intent();
            intent.setClass(view, BuyNowActivity.class);
            intent.putExtra("goodsId",goodsDetail.getData().getGoodsDetail().getId());
            intent.putExtra("title",goodsDetail.getData().getGoodsDetail().getTitle());
            intent.putExtra("period",goodsDetail.getData().getGoodsDetail().getPeriod());
            intent.putExtra("inventory",goodsDetail.getData().getGoodsDetail().getInventory());
            intent.putExtra("rate",goodsDetail.getData().getGoodsDetail().getRate());
            intent.putExtra("inprice",goodsDetail.getData().getGoodsDetail().getInprice());
            intent.putExtra("img",goodsDetail.getData().getGoodsDetail().getImg());
            view.startActivity(intent);
        } else {
            // Shows the server's own message and then the error state.
            T.showShort(view,goodsDetail.getMessage());
            view.showView(3);
        }
    }

    @Override
    public void setGoodDetailError() {
        T.showShort(view,"服务器繁忙，请稍后重试");
    }
}
