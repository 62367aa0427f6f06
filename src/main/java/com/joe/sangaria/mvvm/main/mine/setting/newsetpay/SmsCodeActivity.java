/*
 * A screen where the user requests an SMS code and types it into a code input; once the input is
 * complete, the code goes to SmsCodeViewModel for a server check. A static countdown timer is
 * attached to the send button when the screen is created and released when it is destroyed. The
 * view model calls downTimer to start the timer after a successful send.
 */
package com.joe.sangaria.mvvm.main.mine.setting.newsetpay;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivitySmsCodeBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.CountDownTimer;
import com.joe.sangaria.utils.L;
import com.lwjfork.code.CodeEditText;

public class SmsCodeActivity extends BaseActivity {

    private ActivitySmsCodeBinding binding;
    private SmsCodeViewModel viewModel;
    /**
     * Static, so every instance of this screen shares one timer; the arguments are passed to the
     * project's CountDownTimer as given.
     */
    private static CountDownTimer mCountDown = new CountDownTimer(60, "发送验证码（%s）", "点击发送验证码", R.mipmap.btn_sms, R.mipmap.btn_sms_2);
    /**
     * Set in onCreate, and cleared in onDestroy only while it still points at this instance, so an
     * older instance's teardown cannot null a newer one.
     */
    public static SmsCodeActivity instanceSms;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceSms = this;
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_code);
        super.SlideBack(false);
        viewModel = new SmsCodeViewModel(this, binding);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        initView();
    }

    private void initView() {
        // This needs the binding, so it must run after setContentView.
        mCountDown.autoHandleWhenActivityCreate(binding.sendCode);

        binding.editPwdStroke.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {

            @Override
            public void onCodeChanged(CharSequence content) {
            }

            @Override
            public void onInputCompleted(CharSequence content) {
                L.d(String.format("验证码 -- %s", content));
                // Appending "" turns the CharSequence into a String. Only completed input triggers
                // a check, because onCodeChanged does nothing.
                viewModel.checkVerCode(content + "");
            }
        });
    }

    /**
     * Called by the view model only after a send reply with code 200.
     */
    public void downTimer() {
        mCountDown.autoHandleRequestStartTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCountDown.autoHandleWhenActivityDestroy();
        viewModel.onDestroy();
        if (instanceSms == this) {
            instanceSms = null;
        }
    }
}
