/*
 * Runs the SMS-verified recharge screen: onCreate reads the token, phone, price, card and channel,
 * then the view model requests an SMS code and the remaining SMS count. When a send succeeds, the
 * view model calls downTimer with the order id, which starts a 60-second expiry countdown on the
 * main thread. Once the code has been fully typed, the screen opens a web page carrying the token,
 * the code and the order id, then finishes.
 */
package com.joe.sangaria.mvvm.rechargesms;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityRechargeSmsBinding;
import com.joe.sangaria.mvvm.cardpay.webrecharge.RechargeWebViewActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.lwjfork.code.CodeEditText;

/**
 * 短信充值
 */

public class RechargeSmsActivity extends BaseActivity {
	private ActivityRechargeSmsBinding binding;
	private RechargeSmsViewModel viewModel;
	private String phone, cardNo, token, bank_id,orderId;
	private double price;
	private CountDownTimer countDownTimer;
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//设置沉浸式状态栏
		BarUtil.setWindowImmersiveState(this);
		
		binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_sms);
		SlideBack(false);
//		 设置标题栏高度
		binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this),
				0, 0);
		
		// initView must run before the view model is built, because getSmsCode reads the token,
		// price, card, channel and phone through this activity's getters.
		initView();
		viewModel = new RechargeSmsViewModel(this, binding);
		viewModel.getSmsCode();
		viewModel.huifuSmsNum();
	}
	
	private void initView() {
		token = (String) SPUtils.get(this, "com.saneki.starday.token", "");
		phone = getIntent().getStringExtra("phone");
		price = getIntent().getDoubleExtra("price",0.0);
		cardNo = getIntent().getStringExtra("cardNo");
		bank_id = getIntent().getStringExtra("bank_id");
		
		binding.phone.setText(phone);
		
		binding.editPwdStroke.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
			@Override public void onInputCompleted(CharSequence s) {
				// The token is read again from preferences because the view model may have stored
				// a fresh one after a re-login.
				token = (String) SPUtils.get(RechargeSmsActivity.this, "com.saneki.starday.token", "");
				String url = "https://api.payhost.example//huiFu/payTransaAmt?token="+token+"&sms_code="+s+"&orderId="+orderId;
				Intent intent = new Intent();
				intent.putExtra("url", url);
				intent.setClass(RechargeSmsActivity.this, RechargeWebViewActivity.class);
				startActivity(intent);
				// Finishing removes this screen, so going back from the web page does not return
				// here.
				finish();
			}
			
			@Override public void onCodeChanged(CharSequence s) {
			
			}
		});
	}
	
	private Handler handler = new Handler() {
		@Override public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			if (msg.what == 1) {
				// Cancelling the previous timer means a repeated send restarts the countdown
				// instead of running two timers against the same label.
				if (countDownTimer != null) {
					countDownTimer.cancel();
				}
				countDownTimer = new CountDownTimer(60000, 1000) {
					public void onTick(long millisUntilFinished) {
						// Shows whole seconds remaining, so 59000 ms left shows 59.
						binding.sendCode.setText(millisUntilFinished / 1000 + "秒后验证码过期");
						binding.sendCode.setTextColor(Color.parseColor("#999999"));
					}
					
					public void onFinish() {
						binding.sendCode.setTextColor(Color.parseColor("#999999"));
						binding.sendCode.setText("验证码过期");
					}
				}.start();
			}
		}
	};
	
	public void downTimer(String orderId) {
		this.orderId = orderId;
		handler.sendEmptyMessage(1);
	}
	
	public String getPhone() {
		return phone;
	}
	
	public double getPrice() {
		return price;
	}
	
	public String getCardNo() {
		return cardNo;
	}
	
	public String getToken(){
		return token;
	}
	
	public String getBank_id(){
		return bank_id;
	}
	
	
	protected void onDestroy() {
		super.onDestroy();
		// Clearing pending messages and the timer keeps callbacks from touching the binding after
		// the screen is gone.
		handler.removeCallbacksAndMessages(null);
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		viewModel.onDestroy();
	}
}
