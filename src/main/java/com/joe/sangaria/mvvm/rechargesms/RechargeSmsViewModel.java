/*
 * Drives the SMS recharge screen: it sends the payment SMS, fetches the remaining SMS count and
 * reacts to each response code. Code 200 updates the screen. Code 5001 marks the user logged out,
 * logs in again with the stored phone and password and sets a retry flag; getTokenSuccess then
 * stores the new token and reissues only the flagged request. Other codes and errors hide the
 * progress indicator and show a toast.
 */
package com.joe.sangaria.mvvm.rechargesms;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.HuifuSmsNum;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.PayNote;
import com.joe.sangaria.databinding.ActivityRechargeSmsBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

/**
 * 短信充值
 */
public class RechargeSmsViewModel implements BaseViewModel, RechargeSmsModel.SendPhoneSMSCallBack,
		RechargeSmsModel.GetTokenCallBack, RechargeSmsModel.HuifuSmsNumCallBack {
	private RechargeSmsActivity view;
	private RechargeSmsModel model;
	private ActivityRechargeSmsBinding binding;
	/**
	 * Set when a request was answered with code 5001 and has to be sent again once a new token
	 * arrives. It is cleared before the resend, so a second 5001 can set it again.
	 */
	private boolean retrySms;
	private boolean retrySmsNum;
	private String verCode;
	
	public RechargeSmsViewModel(RechargeSmsActivity rechargeSmsActivity, ActivityRechargeSmsBinding activityRechargeSmsBinding) {
		this.view = rechargeSmsActivity;
		this.binding = activityRechargeSmsBinding;
		activityRechargeSmsBinding.setViewModel(this);
		model = new RechargeSmsModel();
		model.setSendPhoneSMSCallBack(this);
		model.setGetTokenCallBack(this);
		model.setHuifuSmsNumCallBack(this);
	}
	
	public void getSmsCode() {
		view.showProgress();
		// Price is turned into a string by concatenation, so 88.5 is sent as "88.5".
		model.sendPhoneSMS(view.getToken(), "" + view.getPrice(), view.getCardNo(), view.getBank_id(), view.getPhone());
	}
	
	public void huifuSmsNum(){
		model.huifuSmsNum(view.getToken());
	}
	
	@Override public void sendPhoneSMSSuccess(PayNote payNote) {
		switch (payNote.getCode()) {
			case 200:
				view.hideProgress();
				T.showShort(view, "发送成功");
				// The order id from the response goes to the activity, which keeps it for the
				// payment URL and starts the countdown.
				view.downTimer(payNote.getData().getOrder_id());
				break;
			case 5001:
				retrySms = true;
				// Progress stays visible here because the request is retried after the new login.
				SPUtils.put(view, "com.saneki.starday.login", false);
				String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
				String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
				model.getToken(phone, pwd);
				break;
			default:
				view.hideProgress();
				T.showShort(view, payNote.getMessage());
				break;
		}
	}
	
	@Override public void sendPhoneSMSError() {
		view.hideProgress();
		T.showShort(view, "服务器繁忙，请稍后重试");
	}
	
	
	@Override public void onDestroy() {
		model.onDestroy();
	}
	
	public void back(View v) {
		view.finish();
	}
	
	
	@Override public void getTokenSuccess(Login login) {
		switch (login.getCode()) {
			case 200:
				SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
				SPUtils.put(view, "com.saneki.starday.login", true);
				if (retrySms) {
					retrySms = false;
					// The token is read back from preferences after being stored above, so the
					// resent request uses the new value.
					model.sendPhoneSMS((String) SPUtils.get(view, "com.saneki.starday.token", ""), "" + view.getPrice(), view.getCardNo(), view.getBank_id(), view.getPhone());
				}
				if (retrySmsNum) {
					retrySmsNum = false;
					model.huifuSmsNum((String) SPUtils.get(view, "com.saneki.starday.token", ""));
				}
				break;
			// Code 3001, and any other code that is not 200, ends the retry attempt with a message
			// asking the user to log in again.
			case 3001:
				view.hideProgress();
				T.showShort(view, "密码过期，请重新登录");
				break;
			default:
				view.hideProgress();
				T.showShort(view, "token获取不正确，请重新登录");
				break;
		}
	}
	
	@Override public void getTokenError() {
		view.hideProgress();
		T.showShort(view, "toKen过期，请重新登录");
	}
	
	@Override public void huifuSmsNumSuccess(HuifuSmsNum huifuSmsNum) {
		switch (huifuSmsNum.getCode()) {
			case 200:
				view.hideProgress();
				binding.smsNum.setText(""+huifuSmsNum.getData());
				break;
			case 5001:
				retrySmsNum = true;
				SPUtils.put(view, "com.saneki.starday.login", false);
				String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
				String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
				model.getToken(phone, pwd);
				break;
			default:
				view.hideProgress();
				T.showShort(view, huifuSmsNum.getMessage());
				break;
		}
	}
	
	@Override public void huifuSmsNumError() {
		view.hideProgress();
		T.showShort(view, "服务器繁忙，请稍后重试");
	}
}
