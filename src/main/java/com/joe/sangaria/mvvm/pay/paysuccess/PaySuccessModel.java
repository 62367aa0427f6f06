/*
 * A data layer for the payment-success screen: the view model registers itself as the callback,
 * and onDestroy releases whatever subscription the shared fields hold.
 */
package com.joe.sangaria.mvvm.pay.paysuccess;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.HomeGood;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * 支付成功
 */
public class PaySuccessModel implements BaseModel {
	private Subscription subscription;
	private Observable observable;
	private HomeGoodListCallBack homeGoodListCallBack;
	
	/**
	 * Results are meant to come back through this interface, so setHomeGoodListCallBack has to be
	 * called before any request reports a result.
	 */
	interface HomeGoodListCallBack{
		void homeGoodListSuccess(HomeGood homeGood);
		void homeGoodListError();
	}
	
	public void setHomeGoodListCallBack(HomeGoodListCallBack homeGoodListCallBack){
		this.homeGoodListCallBack = homeGoodListCallBack;
	}
	
	public void getHomeGoodList(int pageNum){
	
	
	
	}
	
	@Override public void onDestroy() {
		// Guarded because the subscription stays null until a request has been made.
		if (subscription != null)
			subscription.unsubscribe();
		if (observable != null)
			observable.unsubscribeOn(Schedulers.io());
	}
}
