/*
 * Card payment web page. onCreate reads goodsId and hands the toolbar and web view to the
 * inherited loadPage. Back broadcasts refresh requests and, when a goodsId was passed, opens
 * GoodDetailActivity for it before finishing this page.
 */
package com.joe.sangaria.mvvm.newpay.paywebview;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.WebPageActivity;
import com.joe.sangaria.databinding.ActivityPayWebViewBinding;
import com.joe.sangaria.mvvm.gooddetail.GoodDetailActivity;

/**
 * 汇付银行卡支付页：加载 extra "url"（…/huiFu/transaAmt），返回时刷新相关页面，有 goodsId 时回到商品详情。
 */
public class PayWebViewActivity extends WebPageActivity {

    private ActivityPayWebViewBinding binding;
    private int goodsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_web_view);
        binding.setView(this);
        // 0 is the default when the extra is missing, and back treats it as no goods page to
        // return to.
        goodsId = getIntent().getIntExtra("goodsId", 0);
        loadPage(binding.toolbar, binding.webView);
    }

    @Override
    public void back(View view) {
        // 支付结果可能已变化，通知首页、商品、详情和我的刷新
        broadcast("com.saneki.starday.broadcast.home");
        broadcast("com.saneki.starday.broadcast.commodity");
        broadcast("com.saneki.starday.broadcast.gooddetail");
        broadcast("com.saneki.starday.broadcast.mine");
        if (goodsId != 0) {
            Intent intent = new Intent(this, GoodDetailActivity.class);
            intent.putExtra("goodsId", goodsId);
            // CLEAR_TOP removes any activities above an existing GoodDetailActivity in the task
            // before it is shown with the new goodsId.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }
}
