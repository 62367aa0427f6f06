/*
 * Connects the payment-success layout to its model and activity. The constructor registers this
 * object as the model's callback and as the layout's binding variable, so the layout's click
 * handlers reach back, goodsDetail and orderDetail. Those two open detail screens with the ids the
 * activity read from its intent. Loading the list resets to page one, and the result either
 * switches the view or shows a toast.
 */
package com.joe.sangaria.mvvm.pay.paysuccess;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.HomeGood;
import com.joe.sangaria.databinding.ActivityPaySuccessBinding;
import com.joe.sangaria.mvvm.gooddetail.GoodDetailActivity;
import com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail.OrderDetailActivity;
import com.joe.sangaria.utils.T;

/**
 * 支付成功
 */
public class PaySuccessViewModel implements BaseViewModel, PaySuccessModel.HomeGoodListCallBack {
	private PaySuccessActivity view;
	private PaySuccessModel model;
	private ActivityPaySuccessBinding binding;
	private int pageNum;
	
	public PaySuccessViewModel(PaySuccessActivity paySuccessActivity, ActivityPaySuccessBinding activityPaySuccessBinding) {
		this.view = paySuccessActivity;
		this.binding = activityPaySuccessBinding;
		model = new PaySuccessModel();
		model.setHomeGoodListCallBack(this);
		activityPaySuccessBinding.setViewModel(this);
		
	}
	
	/**
	 * Forwarded so the model can release its subscription.
	 */
	@Override public void onDestroy() {
		model.onDestroy();
	}
	
	/**
	 * 获取商品列表
	 */
	public void getHomeGoodList() {
		view.showView(1);
		pageNum = 1;
		model.getHomeGoodList(pageNum);
	}
	
	@Override public void homeGoodListSuccess(HomeGood homeGood) {
		// Only code 200 switches the view to state 2; any other code shows the server's message
		// instead.
		if (homeGood.getCode() == 200) {
			view.showView(2);
		} else {
			T.showShort(view, homeGood.getMessage());
		}
	}
	
	@Override public void homeGoodListError() {
		T.showShort(view, "服务器繁忙，请稍后重试");
	}
	
	public void back(View v){
		view.finish();
	}
	
	public void goodsDetail(View v){
		Intent intent = new Intent(view, GoodDetailActivity.class);
		intent.putExtra("goodsId", view.getGoodsId());
		view.startActivity(intent);
	}
	
	public void orderDetail(View v){
		Intent intent = new Intent(view, OrderDetailActivity.class);
		intent.putExtra("orderId", view.getOrderId());
		view.startActivity(intent);
	}
}
