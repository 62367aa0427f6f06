/*
 * Shows the activity_support_bank layout under an immersive status bar, padding the toolbar down
 * by the status-bar height so the toolbar stays visible.
 */
package com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.supportbank;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivitySupportBankBinding;
import com.joe.sangaria.utils.BarUtil;

public class SupporbandActivity extends BaseActivity {

    private ActivitySupportBankBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_bank);
        SlideBack(false);
        //防止沉浸式遮住标题栏
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        // The layout binds this activity as its view, so its back(View) handler can close the
        // screen.
        binding.setView(this);
    }

    public void back(View view){
        finish();
    }


}
