/*
 * Drives the order detail screen between the activity and OrderDetailModel. It starts the request,
 * then sorts the response by its server code into showing the data, logging in again or showing
 * the error state. On code 5001 it logs in with the saved phone and password, stores the new token
 * and repeats the detail request for the remembered order id. It is also the data-binding target
 * whose click handlers retry, open the logistics and contract screens, or close the activity.
 */
package com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.OrdersDetail;
import com.joe.sangaria.databinding.ActivityOrderDetailBinding;
import com.joe.sangaria.mvvm.main.mine.contract.ContractActivity;
import com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail.logisticsdetails.LogisticsDetailsActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class OrderDetailViewModel implements BaseViewModel, OrderDetailModel.OrderDetailCallBack, OrderDetailModel.GetTokenCallBack{

    private ActivityOrderDetailBinding binding;
    private OrderDetailActivity view;
    private final OrderDetailModel model;
    /**
     * Kept from the first request so the retry after re-login and the error handler can repeat it.
     */
    private String orderId;

    public OrderDetailViewModel(OrderDetailActivity orderDetailActivity, ActivityOrderDetailBinding binding) {
        view = orderDetailActivity;
        this.binding = binding;
        // Registers this object as the layout's viewModel variable, which is how the click
        // handlers below get bound.
        binding.setViewModel(this);
        model = new OrderDetailModel();
        // Both callbacks are set here, before any request, because the model calls them without
        // null checks.
        model.setGetTokenCallBack(this);
        model.setOrderDetailCallBack(this);
    }

    public void getOrderDetail(String token, String orderId){
        this.orderId = orderId;
        view.showView(1);
        model.getOrderDetail(token, orderId);
    }

    @Override
    public void OrderDetailSuccess(OrdersDetail ordersDetail) {
        // For example, code 200 fills the screen, 5001 starts the token refresh, and anything
        // else, such as 500, shows the error state.
        switch (ordersDetail.getCode()){
            case 200:
                view.showView(2);
                view.setOrderDetail(ordersDetail);
                break;
            case 5001:
                view.showView(1);
                // Marks the user as logged out until the re-login succeeds and sets the flag back
                // to true.
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String password = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                // Missing credentials default to empty strings and are still sent.
                model.getToken(phone, password);
                break;
            default:
                view.showView(3);
                break;
        }
    }

    @Override
    public void OrderDetailError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
        view.showView(3);
    }

    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()){
            case 200:
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                // Reads the token back from preferences right after writing it, so the retry uses
                // the new value. If this reply is again 5001, the whole refresh cycle runs once
                // more.
                model.getOrderDetail((String) SPUtils.get(view, "com.saneki.starday.token", ""), orderId);
                break;
            case 3001:
                T.showShort(view, "密码过期，请重新登录");
                view.showView(3);
                break;
            default:
                T.showShort(view, "token获取不正确，请重新登录");
                view.showView(3);
                break;
        }
    }

    @Override
    public void getTokenError() {
        T.showShort(view, "toKen过期，请重新登录");
        view.showView(3);
    }

    /**
     * Click handler for the error view; it retries with whatever token is currently saved.
     */
    public void error(View view){
        model.getOrderDetail((String) SPUtils.get(this.view, "com.saneki.starday.token", ""), orderId);
    }

    public void status(View view){
        Intent intent = new Intent();
        intent.setClass(this.view, LogisticsDetailsActivity.class);
        // getDataBean is null until a 200 response has been shown, and the logistics screen reads
        // fields from this extra directly.
        intent.putExtra("dataBean", this.view.getDataBean());
        this.view.startActivity(intent);
    }

    public void back(View view){
        this.view.finish();
    }

    public void contract(View view){
        Intent intent = new Intent();
        intent.setClass(this.view, ContractActivity.class);
        intent.putExtra("orderId", this.view.getOrderId());
        this.view.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

}
