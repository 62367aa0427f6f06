/*
 * Shows a static screen with an immersive status bar and a toolbar padded down by the status bar
 * height. It hands itself to the layout binding, and back(View) closes the screen.
 */
package com.joe.sangaria.mvvm.main.find.weixin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityWeiXinBinding;
import com.joe.sangaria.utils.BarUtil;

public class WeiXinActivity extends BaseActivity {

    private ActivityWeiXinBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wei_xin);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        // Binds the activity as the layout's view variable, giving the layout's expressions access
        // to back(View).
        binding.setView(this);
    }

    public void back(View v) {
        finish();
    }
}
