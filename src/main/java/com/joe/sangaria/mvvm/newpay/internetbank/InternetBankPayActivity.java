package com.joe.sangaria.mvvm.newpay.internetbank;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityInternetBankPayBinding;
import com.joe.sangaria.utils.BarUtil;

/**
 * 网银支付页：加载 extra "url"，返回时通知相关页面刷新。首版代码中没有页面打开它。
 */
public class InternetBankPayActivity extends BaseActivity {

    private ActivityInternetBankPayBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_internet_bank_pay);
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
        broadcast("com.saneki.starday.broadcast.gooddetail");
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
