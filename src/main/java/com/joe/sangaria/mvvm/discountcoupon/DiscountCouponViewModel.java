/*
 * Sits between DiscountCouponActivity and DiscountCouponModel: it forwards page requests to the
 * model and, as the model's callback, turns the results into view updates. The constructor
 * registers this object both as the binding's view model and as the model's callback, so that
 * layout handlers and network results both reach it.
 */
package com.joe.sangaria.mvvm.discountcoupon;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.MyTicktsRespond;
import com.joe.sangaria.databinding.ActivityDiscountCouponBinding;
import com.joe.sangaria.utils.T;

public class DiscountCouponViewModel implements BaseViewModel,DiscountCouponModel.MyTicktsCallBack{

    private final DiscountCouponModel model;
    private DiscountCouponActivity view;
    private ActivityDiscountCouponBinding binding;

    public DiscountCouponViewModel(DiscountCouponActivity view, ActivityDiscountCouponBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new DiscountCouponModel();
        binding.setViewModel(this);
        model.setMyTicktsCallBack(this);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    /**
     * i is the page number, passed through unchanged.
     */
    public void myTickts(String token, Integer i) {
        model.myTickts(token, i);
    }

    public void myEffectTickts(String token, Integer pageNum, String amount) {
        model.myEffectTickts(token, pageNum, amount);
    }

    /**
     * The View argument is unused; the signature matches a data-binding click handler.
     */
    public void back(View view) {
        this.view.finish();
    }

    public void error(View view) {

    }

    @Override
    public void myTicktsSuccess(MyTicktsRespond myTickts) {
        // Only code 200 reaches setMyTickts; any other code switches to state 3 and leaves the
        // list as it was.
        if (myTickts.getCode() == 200) {
            view.showView(2);
            view.setMyTickts(myTickts);
        } else {
            view.showView(3);
        }
    }

    @Override
    public void myTicktsError() {
        // A network failure only shows a toast, and the state view is not changed here.
        T.showShort(view,"服务器繁忙，请稍后重试");
    }

}
