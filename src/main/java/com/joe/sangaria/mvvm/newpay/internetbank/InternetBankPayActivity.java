/*
 * Web payment page built on WebPageActivity. onCreate inflates the layout and passes itself to the
 * binding, then hands the toolbar and web view to the inherited loadPage, which needs the binding
 * to exist first.
 */
package com.joe.sangaria.mvvm.newpay.internetbank;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.WebPageActivity;
import com.joe.sangaria.databinding.ActivityInternetBankPayBinding;

/**
 * 网银支付页：加载 extra "url"，返回时通知相关页面刷新。首版代码中没有页面打开它。
 */
public class InternetBankPayActivity extends WebPageActivity {

    private ActivityInternetBankPayBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_internet_bank_pay);
        binding.setView(this);
        loadPage(binding.toolbar, binding.webView);
    }

    @Override
    public void back(View view) {
        // Back sends only the gooddetail and mine broadcasts before finishing. The card payment
        // page sends four and can also reopen goods detail.
        broadcast("com.saneki.starday.broadcast.gooddetail");
        broadcast("com.saneki.starday.broadcast.mine");
        finish();
    }
}
