package com.joe.sangaria.mvvm.main.find.contactmine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityContactMineBinding;
import com.joe.sangaria.dialog.WxQrCodeDialog;
import com.joe.sangaria.utils.BarUtil;

/**
 * Screen with two actions that open the same dialog with different arguments. It has no view model
 * of its own.
 */
public class ContactMineActivity extends BaseActivity{

    private ActivityContactMineBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_mine);
        SlideBack(false);
        SlideBack(false);
        // Immersive mode lets content draw under the status bar, so the toolbar is padded down by
        // exactly the status bar height.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        // Passes this activity to the layout binding. The public methods that take a View are
        // shaped as click handlers for it.
        binding.setView(this);
    }

    public void back(View view){
        finish();
    }

    /**
     * qRCode and followUs differ only in the "isWeChat" argument given to the dialog, true here
     * and false there.
     */
    public void qRCode(View view){
        WxQrCodeDialog dialog = new WxQrCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isWeChat", true);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "WxQrCodeDialog");
    }

    public void followUs(View view){
        WxQrCodeDialog dialog = new WxQrCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isWeChat", false);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "WxQrCodeDialog");
    }

}
