/*
 * Lets the user pick where a withdrawal goes. The layout is bound with this activity as its view,
 * so its click handlers call back, alipay or bankCard. Back finishes the screen. Alipay opens
 * OutDepositAliActivity with no extras. Bank card opens OutDepositActivity and passes on the
 * "money" string that this screen received in its launching intent.
 */
package com.joe.sangaria.mvvm.main.mine.newout;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityTixianBinding;
import com.joe.sangaria.mvvm.main.mine.newout.alipay.OutDepositAliActivity;
import com.joe.sangaria.mvvm.main.mine.outdeposit.OutDepositActivity;
import com.joe.sangaria.utils.BarUtil;

public class TixianActivity extends BaseActivity {
    private ActivityTixianBinding binding;
    /**
     * Balance text from the launching intent's extras. It is only passed on to the bank card flow.
     */
    private String money;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tixian);
        SlideBack(false);
        // Adds top padding equal to the status bar height, so the toolbar is not drawn under the
        // status bar once immersive mode is set above.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        binding.setView(this);
        // Expects the activity to be started with an extras Bundle that carries "money".
        money=getIntent().getExtras().getString("money");
    }

    public void back(View view) {
        finish();
    }

    public void alipay(View view) {
        Intent intent = new Intent();
        // The Alipay screen gets no balance from here; it loads the account data itself over the
        // network.
        intent.setClass(this, OutDepositAliActivity.class);
        startActivity(intent);
    }

    public void bankCard(View view) {
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        intent.setClass(this,OutDepositActivity.class);
        // Because of the string concatenation, a null balance is passed on as the text null rather
        // than as a null value.
        bundle.putString("money",money+"");
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
