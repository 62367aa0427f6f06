/*
 * Screen that takes a money string from its launcher and offers two ways on. tiXian forwards that
 * string to TixianActivity, and chongZhi opens RechargeActivity. Each one finishes this screen
 * after starting the next, so pressing back there does not return here.
 */
package com.joe.sangaria.mvvm.main.mine.manage;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityManageBinding;
import com.joe.sangaria.mvvm.main.mine.manage.recharge.RechargeActivity;
import com.joe.sangaria.mvvm.main.mine.newout.TixianActivity;
import com.joe.sangaria.utils.BarUtil;

public class ManageActivity extends BaseActivity {
    private ActivityManageBinding binding;
    private String money;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        binding.setView(this);
        // The launching Intent must carry extras with a "money" entry. The value is kept only so
        // that tiXian can pass it on.
        money=getIntent().getExtras().getString("money");
    }

    public void back(View view) {
        finish();
    }

    public void tiXian(View view){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(this, TixianActivity.class);
        // Concatenating with "" means a null money is sent as the text "null" rather than as a
        // null extra.
        bundle.putString("money", ""+money);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
    public void chongZhi(View view){
        Intent intent = new Intent();
        intent.setClass(this,RechargeActivity.class);
        startActivity(intent);
        finish();
    }
}
