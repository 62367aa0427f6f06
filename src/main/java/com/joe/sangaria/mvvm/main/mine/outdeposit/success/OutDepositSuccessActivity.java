/*
 * Shows the withdrawal confirmation page, picking its explanation text from the way extra, and
 * closes on either the back or the confirm action.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit.success;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityOutDepositSuccessBinding;
import com.joe.sangaria.utils.BarUtil;

public class OutDepositSuccessActivity extends BaseActivity {
    private ActivityOutDepositSuccessBinding binding;
    private int way;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_out_deposit_success);
        // Pads the toolbar by the status bar height from BarUtil, so it sits below the status bar
        // in the immersive window set above.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        binding.setView(this);
        initView();
    }

    private void initView() {
        // A missing extra gives -1, which, like the 1 sent by HuiFuSmsViewModel, falls to the bank
        // text; only 0 selects the Alipay text.
        way = getIntent().getIntExtra("way", -1);
        if (way == 0) {
            //支付宝到账
            binding.explain.setText("请留意查看支付宝余额！");
        } else {
            //备注：银行到帐为准
            binding.explain.setText("具体到账时间以银行通知为准！");
        }
    }

    public void back(View view) {
        finish();
    }

    public void confirm(View view) {
        finish();
    }
}
