/*
 * Drives the all-orders list. It asks MyOrderAllModel for pages of orders, branches on each
 * response code, and tells MyOrderAllFragment which state to show and how to update the list.
 * pageNum is the only paging state: first load, refresh and a successful close reset it to 1, and
 * load-more increments it and rolls it back when that page fails. Code 5001 on a list request
 * clears the login flag and logs in again with the phone and pwd kept in SPUtils. getTokenSuccess
 * then stores the new token and reloads page 1.
 */
package com.joe.sangaria.mvvm.main.mine.myorder.myorderall;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.BaseRespond;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.MyOrder;
import com.joe.sangaria.databinding.FragmentOrderMyAllBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class MyOrderAllViewModel implements BaseViewModel, MyOrderAllModel.OrderMyCallBack, MyOrderAllModel.GetTokenCallBack, MyOrderAllModel.GetRefreshCallBack, MyOrderAllModel.GetLoadmoreCallBack, MyOrderAllModel.CloseOrdersCallBack {
    private MyOrderAllFragment view;
    private FragmentOrderMyAllBinding binding;
    private final MyOrderAllModel model;
    /**
     * Page number of the last list request, starting at 1.
     */
    private int pageNum;
    /**
     * A page with fewer items than this is treated as the last one.
     */
    private int pageSize = 10;  //每页请求个数

    public MyOrderAllViewModel(MyOrderAllFragment view, FragmentOrderMyAllBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new MyOrderAllModel();
        // Exposes this object to the fragment's layout binding.
        binding.setViewModel(this);
        model.setOrderMyCallBack(this);
        model.setGetTokenCallBack(this);
        model.setGetLoadmoreCallBack(this);
        model.setGetRefreshCallBack(this);
        model.setCloseOrdersCallBack(this);
    }

    /**
     * 请求我的订单信息
     *
     * @param token 用户登入成功时获取；
     */
    public void ordersMy(String token) {
        view.showView(1);
        pageNum = 1;
        model.ordersMy(token, pageNum);
    }

    /**
     * 取消订单
     *
     * @param orderNo 订单号
     */
    public void getCloseOrders(String orderNo, int goodsId) {
        view.showProgress();
        // Read at click time so that a token renewed earlier is used.
        String token = (String) SPUtils.get(view.getContext(), "com.saneki.starday.token", "");
        model.getCloseOrders(token, orderNo, goodsId);
    }

    @Override
    public void orderMySuccess(MyOrder myOrder) {
        switch (myOrder.getCode()) {
            case 200:
                // Null and empty lists both pass 4 to showView. Only a non-empty 200 response
                // builds the adapter.
                if (myOrder.getData() != null && myOrder.getData().size()!= 0) {
                    view.showView(2);
                    view.orderMySuccess(myOrder);
                } else {
                    view.showView(4);
                }
                break;
            // Clears the stored login flag and calls getToken with the saved phone and pwd. On
            // success, getTokenSuccess repeats the page-1 request.
            case 5001:
                view.showView(1);
                SPUtils.put(view.getContext(), "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view.getContext(), "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view.getContext(), "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.showView(3);
        }
    }

    @Override
    public void orderMyError() {
        view.showView(3);
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()) {
            case 200:
                SPUtils.put(view.getContext(), "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view.getContext(), "com.saneki.starday.login", true);
                String token = (String) SPUtils.get(view.getContext(), "com.saneki.starday.token", "");
                // Reloads page 1 through model.ordersMy, so the result reaches orderMySuccess and
                // the adapter is rebuilt, even when the 5001 came from a refresh or load-more.
                pageNum = 1;
                model.ordersMy(token, pageNum);
                break;
            case 3001:
                view.showView(3);
                T.showShort(view.getContext(), "密码过期，请重新登录");
                break;
            default:
                view.showView(3);
                T.showShort(view.getContext(), "token获取不正确，请重新登录");
        }
    }

    @Override
    public void getTokenError() {
        view.showView(3);
        T.showShort(view.getContext(), "toKen过期，请重新登录");
    }

    /**
     * Repeats the list request for the current pageNum with the latest stored token. The result
     * goes to orderMySuccess.
     */
    public void error(View v) {
        String token = (String) SPUtils.get(view.getContext(), "com.saneki.starday.token", "");
        model.ordersMy(token, pageNum);
    }

    /**
     * 上拉加载更多
     *
     * @param token 用户登录时获得的token
     */
    public void setLoadmore(String token) {
        // Incremented before the request, and loadmoreError and non-200, non-5001 codes undo it.
        // Example: with pages 1 and 2 loaded, pageNum goes from 2 to 3, and a failure sets it back
        // to 2 so the next pull asks for page 3 again.
        pageNum++;
        model.getLoadmore(token, pageNum);
    }

    /**
     * 下拉刷新
     *
     * @param token 用户登录时获得的token
     */
    public void setRefresh(String token) {
        pageNum = 1;
        model.getRefresh(token, pageNum);
    }

    @Override
    public void refreshSuccess(MyOrder myOrder) {
        switch (myOrder.getCode()) {
            case 200:
                view.finishRefresh(true);
                // Null data shows state 4 and turns off load-more without touching the adapter.
                if (myOrder.getData() == null) {
                    view.setEnableLoadmore(false);
                    view.showView(4);
                    break;
                }
                view.setRefresh(myOrder);
                // Example: 7 orders with pageSize 10 turn load-more off, while exactly 10 leave it
                // on. An empty list also lands here, builds an empty adapter and turns load-more
                // off.
                if (myOrder.getData().size() < pageSize) {
                    view.setEnableLoadmore(false);
                } else {
                    view.setEnableLoadmore(true);
                }
                break;
            case 5001:
                view.finishRefresh(false);
                view.showView(1);
                SPUtils.put(view.getContext(), "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view.getContext(), "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view.getContext(), "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.finishRefresh(false);
        }
    }

    @Override
    public void refreshError() {
        view.finishRefresh(false);
    }

    @Override
    public void loadmoreSuccess(MyOrder myOrder) {
        switch (myOrder.getCode()) {
            case 200:
                view.finishLoadmore(true);
                // Null data ends paging without adding anything. A short page is first appended,
                // then ends paging.
                if (myOrder.getData() == null) {
                    view.finishLoadmoreWithNoMoreData();
                } else if (myOrder.getData().size() < pageSize) {
                    view.add(myOrder);
                    view.finishLoadmoreWithNoMoreData();
                } else {
                    view.add(myOrder);
                }
                break;
            case 5001:
                view.finishLoadmore(false);
                // Reset because getTokenSuccess reloads page 1, and later load-more must continue
                // from there.
                pageNum = 1;
                view.showView(1);
                SPUtils.put(view.getContext(), "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view.getContext(), "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view.getContext(), "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                // Undo the increment from setLoadmore so the same page is requested again.
                pageNum--;
                view.finishLoadmore(false);
        }
    }

    @Override
    public void loadmoreError() {
        pageNum--;
        view.finishLoadmore(false);
    }

    @Override
    public void closeOrdersSuccess(BaseRespond baseRespond) {
        // Hidden before the switch so the progress view clears in every branch.
        view.hideProgress();
        switch (baseRespond.getCode()) {
            case 200:
                T.showShort(view.getActivity(), "取消成功");
                pageNum = 1;
                // Reloads page 1 through getRefresh, so the answer comes through refreshSuccess,
                // which calls finishRefresh even though no pull gesture started.
                model.getRefresh((String) SPUtils.get(view.getContext(), "com.saneki.starday.token", ""), pageNum);
                break;
            case 5001:
                // Unlike list requests, code 5001 here only shows a toast and does not renew the
                // token.
                T.showShort(view.getActivity(), "请刷新后重试！");
                break;
            default:
                T.showShort(view.getActivity(), baseRespond.getMessage());
        }
    }

    @Override
    public void closeOrdersError() {
        view.hideProgress();
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
    }

    @Override
    public void onDestroy() {
        // Lets the model cancel its most recent request subscription.
        model.onDestroy();
    }
}
