/*
 * Shows the after-sale screen under an immersive status bar, with the data-binding layout given
 * this activity so that a view's click can call back and close the screen.
 */
package com.joe.sangaria.mvvm.main.hotboom.aftersale;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityAfterSaleBinding;
import com.joe.sangaria.utils.BarUtil;

public class AfterSaleActivity extends BaseActivity {

    private ActivityAfterSaleBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_after_sale);
        // Pads the toolbar's top by the status bar height that BarUtil reports, so the toolbar
        // content stays clear of the bar.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        binding.setView(this);
    }


    public void back(View view) {
        finish();
    }
}
