/*
 * Hosts the screen where a user enters a password twice, either to register a new account or to
 * reset a forgotten password. onCreate reads the phone, SMS code, invitation code and isNewUser
 * flag from the launching Intent, then builds a SetPasswordViewModel. The view model binds itself
 * to the layout and later reads the entered values back through this class's getters. Its result
 * handlers close the screen with finish. onDestroy hands teardown to the view model so the model
 * can cancel its network subscription.
 */
package com.joe.sangaria.mvvm.login.setpassword;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivitySetPasswordBinding;
import com.joe.sangaria.utils.BarUtil;

public class SetPasswordActivity extends BaseActivity {

    private ActivitySetPasswordBinding binding;
    private SetPasswordViewModel viewModel;

    private boolean isNewUser = true;
    private String phone;
    private String invitationCode;
    private String smscode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_password);
        viewModel = new SetPasswordViewModel(this, binding);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        // When the extra is absent the screen runs as registration, because the default here is
        // true.
        isNewUser = getIntent().getBooleanExtra("isNewUser", true);
        phone = getIntent().getStringExtra("phone");
        smscode = getIntent().getStringExtra("smscode");
        invitationCode = getIntent().getStringExtra("invitationCode");

        initView();
    }

    @Override
    protected void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }

    private void initView() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public String getPassword() {
        return binding.password.getText().toString().trim();
    }

    public String getPwd() {
        return binding.password2.getText().toString().trim();
    }

    public String getPhone() {
        return phone;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getSmscode() {
        return smscode;
    }
}
