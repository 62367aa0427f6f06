/*
 * Hosts the signed-in password change screen. It binds the layout, pads the toolbar below the
 * status bar, creates a ModifyPwdViewModel to drive the confirm flow, and reads the saved token
 * once when the screen is created. The view model reads the field values back through the trimmed
 * getters, and destroying the activity shuts the view model down before the superclass teardown
 * runs.
 */
package com.joe.sangaria.mvvm.main.mine.setting.modifypwd;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityModifyPwdBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;

public class ModifyPwdActivity extends BaseActivity {

    private ActivityModifyPwdBinding binding;
    private ModifyPwdViewModel viewModel;
    private String toKen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        setContentView(R.layout.activity_modify_pwd);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_pwd);
        SlideBack(false);

        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);

        viewModel = new ModifyPwdViewModel(this, binding);

        // The token is read only once, here. When the view model later refreshes the token, it
        // passes the new token straight to its retry and does not read it again through toKen().
        toKen = (String) SPUtils.get(this, "com.saneki.starday.token", "");

    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    public String toKen() {
        return toKen;
    }

    public String getOldPwd() {
        return binding.oldPwd.getText().toString().trim();
    }

    public String getNewPwd() {
        return binding.newPwd.getText().toString().trim();
    }

    public String getNewPwd1() {
        return binding.newPwd1.getText().toString().trim();
    }

}
