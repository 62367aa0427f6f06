/*
 * Hosts the SMS-login screen by laying out the bound view under an immersive status bar and
 * handing the binding to a SmsLoginViewModel, which owns the click handlers and the network work.
 * The send-code button stays enabled only while the phone field holds exactly 11 characters. The
 * ViewModel reads the number back through getPhone, and onDestroy forwards to the ViewModel so the
 * pending request is cancelled along with the screen.
 */
package com.joe.sangaria.mvvm.login.newlogin.smslogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivitySmsLoginBinding;
import com.joe.sangaria.utils.BarUtil;

public class SmsLoginActivity extends BaseActivity {

    private ActivitySmsLoginBinding binding;
    private SmsLoginViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_login);
        // Top padding equal to the status-bar height keeps the toolbar below the status bar, since
        // the immersive window draws content underneath it.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        // Created after setContentView because the ViewModel attaches itself to the binding in its
        // constructor.
        viewModel = new SmsLoginViewModel(this, binding);
        intView();
    }

    private void intView() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is counted in characters, spaces included; for example 10 digits leave
                // the button disabled and typing the 11th enables it.
                if (binding.phone.getText().length() == 11) {
                    binding.btnSendCode.setBackgroundResource(R.drawable.button_selector_2);
                    binding.btnSendCode.setEnabled(true);
                } else {
                    binding.btnSendCode.setBackgroundResource(R.drawable.button_selector);
                    binding.btnSendCode.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the watcher's length check because the watcher only fires on edits, so the
        // button is brought in line with whatever text the field already holds when the screen
        // resumes.
        if (binding.phone.getText().length() == 11) {
            binding.btnSendCode.setBackgroundResource(R.drawable.button_selector_2);
            binding.btnSendCode.setEnabled(true);
        } else {
            binding.btnSendCode.setBackgroundResource(R.drawable.button_selector);
            binding.btnSendCode.setEnabled(false);
        }
    }



    /**
     * Returns the trimmed value, while the 11-character checks measure the untrimmed text.
     */
    public String getPhone() {
        return binding.phone.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes the ViewModel's latest send-code request so its callback does not run after
        // the screen is gone.
        viewModel.onDestroy();
    }

}
