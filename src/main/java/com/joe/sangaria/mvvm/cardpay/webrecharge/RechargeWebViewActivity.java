package com.joe.sangaria.mvvm.cardpay.webrecharge;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityRechargeWebViewBinding;
import com.joe.sangaria.utils.BarUtil;

/**
 * 汇付充值页：加载 extra "url"（…/huiFu/payTransaAmt），返回时通知充值结果和我的页面刷新。
 */
public class RechargeWebViewActivity extends BaseActivity {

    private ActivityRechargeWebViewBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_web_view);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        binding.setView(this);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//在当前页面打开，不跳转浏览器
                return true;
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public void back(View view) {
        broadcast("com.saneki.starday.broadcast.huifuchongzhi");
        broadcast("com.saneki.starday.broadcast.mine");
        finish();
    }

    @Override
    public void onBackPressed() {
        back(null);
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
