/*
 * Base for screens that show one web page. A subclass calls loadPage once its views exist and
 * implements back, which both its toolbar and the system back key reach. The WebView given to
 * loadPage is kept so onDestroy can release it.
 */
package com.joe.sangaria.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.joe.sangaria.utils.BarUtil;

/**
 * 网页页面的基类：在 webView 中加载 extra "url"，链接在当前页面打开；返回键走 back，退出时销毁 webView。
 */
public abstract class WebPageActivity extends BaseActivity {

    /**
     * Set only by loadPage. onDestroy dereferences it, so a subclass must call loadPage before the
     * activity can be destroyed.
     */
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
    }

    /** 标题栏让出状态栏高度，再加载页面 */
    @SuppressLint("SetJavaScriptEnabled")
    protected void loadPage(View toolbar, WebView webView) {
        this.webView = webView;
        // Pads the toolbar by the status bar height, because onCreate made the window immersive
        // and content would otherwise sit under the bar.
        toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//在当前页面打开，不跳转浏览器
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public abstract void back(View view);

    @Override
    public void onBackPressed() {
        // Passes null as the view, so back implementations must not rely on their argument.
        back(null);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
