/*
 * Shows the invitation code form for the phone number passed in the "phone" intent extra and hands
 * the input to its view model, which performs the registration.
 */
package com.joe.sangaria.mvvm.login.invitationcode;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityInvitationCodeBinding;
import com.joe.sangaria.utils.BarUtil;

public class InvitationCodeActivity extends BaseActivity {
    private ActivityInvitationCodeBinding binding;
    private String phone;
    private InvitationCodeViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        phone = getIntent().getStringExtra("phone");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invitation_code);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new InvitationCodeViewModel(this, binding);
        BarUtil.setWindowImmersiveState(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public String getInvitationCode() {
        // Trimmed so that surrounding spaces are not sent with the code.
        return binding.invitationCode.getText().toString().trim();
    }

    public String getPhone() {
        return phone;
    }

    @Override
    protected void onDestroy() {
        // The view model releases its model's subscription before the activity is torn down, so no
        // result is delivered to a destroyed screen.
        viewModel.onDestroy();
        super.onDestroy();
    }
}
