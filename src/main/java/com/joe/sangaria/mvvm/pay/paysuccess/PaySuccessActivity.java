/*
 * Shows the payment-success screen under an immersive status bar and reads the order id and goods
 * id from the launching intent. It hands the binding to a view model whose click handlers read
 * those ids back through the getters.
 */
package com.joe.sangaria.mvvm.pay.paysuccess;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityPaySuccessBinding;
import com.joe.sangaria.utils.BarUtil;

/**
 * 支付成功
 */

public class PaySuccessActivity extends BaseActivity {
	private ActivityPaySuccessBinding binding;
	private PaySuccessViewModel viewModel;
	private String orderId;
	private int goodsId;
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//设置沉浸式状态栏
		BarUtil.setWindowImmersiveState(this);
		
		binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
//		设置标题栏高度
		binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
		SlideBack(false);

		viewModel = new PaySuccessViewModel(this, binding);
		orderId = getIntent().getStringExtra("orderId");
		// goodsId falls back to 1 when the intent carries no such extra.
		goodsId = getIntent().getIntExtra("goodsId", 1);
	
	}
	
	public String getOrderId(){
		return orderId;
	}
	
	public int getGoodsId(){
		return goodsId;
	}
	
}
