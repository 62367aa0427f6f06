package com.joe.sangaria.mvvm.newpay.paywebview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityPayWebViewBinding;
import com.joe.sangaria.mvvm.gooddetail.GoodDetailActivity;
import com.joe.sangaria.utils.BarUtil;

/**
 * 汇付银行卡支付页：加载 extra "url"（…/huiFu/transaAmt），返回时刷新相关页面，有 goodsId 时回到商品详情。
 */
public class PayWebViewActivity extends BaseActivity {

    private ActivityPayWebViewBinding binding;
    private int goodsId;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_web_view);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        binding.setView(this);
        goodsId = getIntent().getIntExtra("goodsId", 0);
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
        // 支付结果可能已变化，通知首页、商品、详情和我的刷新
        broadcast("com.saneki.starday.broadcast.home");
        broadcast("com.saneki.starday.broadcast.commodity");
        broadcast("com.saneki.starday.broadcast.gooddetail");
        broadcast("com.saneki.starday.broadcast.mine");
        if (goodsId != 0) {
            Intent intent = new Intent(this, GoodDetailActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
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
