/*
 * Opens a server page in an embedded WebView, with the saved token and the orderId and sms_code
 * intent extras in its query string, and leaves through either the toolbar back handler or the
 * hardware back key. onCreate reads those values first (initDate) and then configures the view and
 * loads the URL (initView). Both exits send the bank card broadcast and then start
 * BankCardActivity. onDestroy tears the WebView down before the activity goes.
 */
package com.joe.sangaria.mvvm.main.mine.bankcard.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityWebBankBinding;
import com.joe.sangaria.mvvm.main.mine.bankcard.BankCardActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;

public class WebBankActivity extends BaseActivity{
    private ActivityWebBankBinding binding;

    private String token, orderId,sms_code;

    private String url;

    private WebView webView;

    private android.webkit.WebSettings settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_web_bank);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this),0,0);
        // initDate must run first, because initView loads url, which is still null before initDate
        // runs.
        initDate();
        initView();
        binding.setView(this);
    }

    private void initDate() {
        token = (String) SPUtils.get(this, "com.saneki.starday.token","");
        orderId = getIntent().getStringExtra("orderId");
        sms_code = getIntent().getStringExtra("sms_code");
        // Values are joined as they are, without URL encoding, and a missing extra becomes the
        // text null. Example: token abc, sms_code 123 and orderId 9 give
        // ...?token=abc&sms_code=123&orderId=9.
        url = "https://app.shop.example//huiFu/transaAmt?token="+token+"&sms_code="+sms_code+"&orderId="+orderId;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        webView = (WebView) findViewById(R.id.webView);
        if (Build.VERSION.SDK_INT >= 21) {//该方法定义在API21才有
            // MIXED_CONTENT_NEVER_ALLOW keeps a secure page from loading insecure subresources.
            // Older releases skip the call.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings = binding.webView.getSettings();
        binding.webView.loadUrl(url);
        // Network images are held back while the page loads and allowed again in onPageFinished,
        // through the shared settings field.
        settings.setBlockNetworkImage(true);
        settings.setJavaScriptEnabled(true);// 设置webview是否支持javascript
        settings.setSupportZoom(true); // 支持缩放
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true); // 支持缩放
        settings.setBuiltInZoomControls(true);// 设置支持手势缩放
        settings.setDisplayZoomControls(false); // 隐藏webView缩放按钮
        // With this mode, cached copies are used even when expired, so a changed page may show
        // stale content until the cache is cleared.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存
        settings.setAllowFileAccess(true); // 可以读取文件缓存(manifest生效)
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持多窗口
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//强制当前的webView加载url资源，而不跳转到系统的浏览器中
                return true;//true：webView处理url
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                settings.setBlockNetworkImage(false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The order matters: a blank page and cleared history come first, then the view is
        // detached from its parent, since destroy() is meant to be called only after the WebView
        // has left the view hierarchy.
        if (binding.webView != null) {
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webView.clearHistory();
            ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            binding.webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * This is the same exit as the back key: broadcast first, then start BankCardActivity. This
     * activity is not finished here.
     */
    public void back(View view){
        refreshBankCard();
        Intent intent = new Intent();
        intent.setClass(this, BankCardActivity.class);
        startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 用户按下的是返回键，则执行API对应的操作
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is always consumed here, so the WebView's page history is never walked
            // back. Other keys get the default handling.
            refreshBankCard();
            Intent intent = new Intent();
            intent.setClass(this, BankCardActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends an implicit broadcast with no extras. Only the action string links it to whatever
     * receiver listens for it.
     */
    public void refreshBankCard(){
        Intent intent = new Intent();
        intent.setAction("com.saneki.starday.broadcast.bankcard");
        sendBroadcast(intent);
    }

}
