/*
 * Shows a web page in the layout's toolbar and web view through the base activity's loadPage, and
 * tells other screens by broadcast when the user leaves.
 */
package com.joe.sangaria.mvvm.cardpay.webrecharge;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.WebPageActivity;
import com.joe.sangaria.databinding.ActivityRechargeWebViewBinding;

/**
 * 汇付充值页：加载 extra "url"（…/huiFu/payTransaAmt），返回时通知充值结果和我的页面刷新。
 */
public class RechargeWebViewActivity extends WebPageActivity {

    private ActivityRechargeWebViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_web_view);
        binding.setView(this);
        loadPage(binding.toolbar, binding.webView);
    }

    @Override
    public void back(View view) {
        // Both broadcasts go out on every exit through this handler, whatever happened on the
        // page, so they signal that the page was left, not that a recharge succeeded.
        broadcast("com.saneki.starday.broadcast.huifuchongzhi");
        broadcast("com.saneki.starday.broadcast.mine");
        finish();
    }
}
