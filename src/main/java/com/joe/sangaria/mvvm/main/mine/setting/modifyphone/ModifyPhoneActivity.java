/*
 * Shows the user's current phone number with its middle digits hidden and offers two ways to
 * change it. If the old number still works, the user goes to VerifyActivity and the full number is
 * passed along. If it does not, the user goes to IdentityActivity with no extras. The number
 * arrives as the "phone" intent extra, and the layout calls back, phoneUsable and phoneUnusable as
 * click handlers.
 */
package com.joe.sangaria.mvvm.main.mine.setting.modifyphone;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityModifyPhoneBinding;
import com.joe.sangaria.mvvm.main.mine.setting.modifyphone.unusable.IdentityActivity;
import com.joe.sangaria.mvvm.main.mine.setting.modifyphone.usable.VerifyActivity;
import com.joe.sangaria.utils.BarUtil;

public class ModifyPhoneActivity extends BaseActivity {
    private ActivityModifyPhoneBinding binding;
    private String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_phone);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        // Exposes this activity to the layout so the three public View-taking methods can be bound
        // as click handlers.
        binding.setView(this);
        initView();
    }

    private void initView() {
        phone = getIntent().getStringExtra("phone");
        // Mask the middle four digits of the phone number
        String stringPhone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        binding.phone.setText(stringPhone);
    }

    public void back(View view) {
        finish();
    }

    public void phoneUsable(View view) {
        Intent intent = new Intent(this, VerifyActivity.class);
        // Passes the full, unmasked number kept in the field, not the masked text shown on screen.
        intent.putExtra("phone", phone);
        startActivity(intent);
    }

    public void phoneUnusable(View view) {
        Intent intent = new Intent(this, IdentityActivity.class);
        startActivity(intent);
    }
}
