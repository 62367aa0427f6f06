/*
 * Wraps three network calls for the SMS recharge flow: sending the payment SMS, reading the
 * remaining SMS count, and logging in again for a new token. Each call runs its request on the io
 * scheduler, delivers results on the Android main thread and forwards them to the matching
 * callback interface, which the view model sets before making any call. The calls share one
 * subscription field and one observable field, so each new call replaces the previous reference,
 * and onDestroy releases only the most recent one.
 */
package com.joe.sangaria.mvvm.rechargesms;

import android.util.Log;

import com.joe.sangaria.base.BaseModel;
import com.joe.sangaria.bean.HuifuSmsNum;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.PayNote;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 短信充值
 */
public class RechargeSmsModel implements BaseModel {
	private Subscription subscription;
	private Observable observable;
	private SendPhoneSMSCallBack sendPhoneSMSCallBack;
	private HuifuSmsNumCallBack huifuSmsNumCallBack;
	private GetTokenCallBack getTokenCallBack;
	
	/**
	 * Callbacks receive the parsed response even when its code reports a failure; only an error
	 * signalled by the request itself reaches the Error method.
	 */
	interface SendPhoneSMSCallBack {
		void sendPhoneSMSSuccess(PayNote note);
		
		void sendPhoneSMSError();
	}
	
	interface GetTokenCallBack {
		void getTokenSuccess(Login login);
		
		void getTokenError();
	}
	
	interface HuifuSmsNumCallBack {
		void huifuSmsNumSuccess(HuifuSmsNum huifuSmsNum);
		
		void huifuSmsNumError();
	}
	
	public void setHuifuSmsNumCallBack(HuifuSmsNumCallBack huifuSmsNumCallBack) {
		this.huifuSmsNumCallBack = huifuSmsNumCallBack;
	}
	
	
	public void setGetTokenCallBack(GetTokenCallBack getTokenCallBack) {
		this.getTokenCallBack = getTokenCallBack;
	}
	
	public void setSendPhoneSMSCallBack(SendPhoneSMSCallBack sendPhoneSMSCallBack) {
		this.sendPhoneSMSCallBack = sendPhoneSMSCallBack;
	}
	
	/**
	 * 向手机发送短信
	 * token  String true
	 * price  String true    价格
	 * cardNo  String true    钱到哪张卡
	 * bank_id  String true    通道
	 * phone  String true
	 *
	 */
	public void sendPhoneSMS(String token, String price, String cardNo, String bank_id, String phone) {
		L.d("price:" + price + "银行：" + cardNo + "手机：" + phone);
		// Price arrives already converted to a string by the caller, so 100.0 arrives as "100.0".
		observable = GetRetrofitService.getRetrofitService().payNote(token, price, cardNo, bank_id, phone);
		// The callback field is used without a null check, so setSendPhoneSMSCallBack must be
		// called before this.
		subscription = observable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<PayNote>() {
					// Nothing happens on completion; the single response is handled in onNext.
					@Override
					public void onCompleted() {
					
					}
					
					@Override public void onError(Throwable e) {
						L.d("e = " + e.toString());
						sendPhoneSMSCallBack.sendPhoneSMSError();
					}
					
					@Override
					public void onNext(PayNote payNote) {
						sendPhoneSMSCallBack.sendPhoneSMSSuccess(payNote);
					}
				});
	}
	
	/**
	 * 获取汇付天下短信剩余条数
	 * token String true
	 */
	
	public void huifuSmsNum(String token) {
		observable = GetRetrofitService.getRetrofitService().getHuifuSmsNum(token);
		subscription = observable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<HuifuSmsNum>() {
					@Override
					public void onCompleted() {
					
					}
					
					@Override public void onError(Throwable e) {
						L.d("e = " + e.toString());
						huifuSmsNumCallBack.huifuSmsNumError();
					}
					
					@Override
					public void onNext(HuifuSmsNum huifuSmsNum) {
						huifuSmsNumCallBack.huifuSmsNumSuccess(huifuSmsNum);
					}
				});
	}
	
	/**
	 * 获取Token
	 * <p>
	 * phone  String true    手机号
	 * pwd  String true    密码
	 */
	public void getToken(String phone, String pwd) {
		// Logs in with the given phone and password; the returned Login carries the new token in
		// its data.
		observable = GetRetrofitService.getRetrofitService().login(phone, pwd);
		subscription = observable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<Login>() {
					@Override
					public void onCompleted() {
					
					}
					
					@Override public void onError(Throwable e) {
						L.d("e = " + e.toString());
						getTokenCallBack.getTokenError();
					}
					
					@Override
					public void onNext(Login login) {
						Log.d("日常打log重新获取token", "获取成功");
						getTokenCallBack.getTokenSuccess(login);
					}
				});
	}
	
	@Override public void onDestroy() {
		// Both stay null until a request has been started.
		if (subscription != null)
			subscription.unsubscribe();
		if (observable != null)
			observable.unsubscribeOn(Schedulers.io());
	}
}
