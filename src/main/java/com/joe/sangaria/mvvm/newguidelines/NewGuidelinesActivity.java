/*
 * Shows the static beginner-guide page with a transparent status bar. The toolbar is pushed down
 * by the status bar height so it sits below the bar, and back finishes the activity.
 */
package com.joe.sangaria.mvvm.newguidelines;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityNewGuidelinesBinding;
import com.joe.sangaria.utils.BarUtil;

/**
 * 新手指引（静态页面，内容为引导图）
 */
public class NewGuidelinesActivity extends BaseActivity {

    private ActivityNewGuidelinesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_guidelines);
        // The top padding is the status bar height in px from BarUtil. It is 0 when the platform
        // dimen is absent, and then the toolbar stays at the top.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        binding.setView(this);
    }

    public void back(View view) {
        finish();
    }
}
