/*
 * Hosts the msgg screen: onCreate makes the window immersive, inflates activity_msgg through data
 * binding, pads the toolbar by the status bar height and hands this activity to the binding so the
 * layout can reach back().
 */
package com.joe.sangaria.mvvm.main.hotboom.msgg;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityMsggBinding;
import com.joe.sangaria.utils.BarUtil;

public class MsggActivity extends BaseActivity {

    private ActivityMsggBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_msgg);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        binding.setView(this);
    }

    private void initView() {

        DisplayMetrics dm = new DisplayMetrics();

        int height = dm.heightPixels;
        int width = dm.widthPixels;
    }

    /**
     * Public and takes a View so that it matches the signature a data-binding click handler needs.
     */
    public void back(View view) {
        finish();
    }
}
