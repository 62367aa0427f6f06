/*
 * Drives the login screen: it reads input from the activity, calls the model for password login,
 * SMS code sending, SMS login and the settings lookup, and gets each result back through the
 * callback interfaces it implements. A successful login stores the session in shared preferences
 * and then fetches account settings with the stored token. Either settings callback then opens the
 * main screen. The stored login type is written by the two mode switches and read by login() to
 * pick the request. A successful code send posts message 1 to the handler, which runs the resend
 * countdown.
 */
package com.joe.sangaria.mvvm.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.SendSMSLogin;
import com.joe.sangaria.bean.Setting;
import com.joe.sangaria.bean.smsLogin;
import com.joe.sangaria.databinding.ActivityLoginBinding;
import com.joe.sangaria.mvvm.login.newaccount.RegisterActivity;
import com.joe.sangaria.mvvm.login.retrievePwd.RetrievePwdActivity;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class LoginViewModel implements BaseViewModel, LoginModel.LoginCallBack, LoginModel.GetSettingCallBack,
        LoginModel.SendCodeCallBack, LoginModel.SmsLoginCallBack {

    private final LoginModel model;
    private ActivityLoginBinding binding;
    private LoginActivity view;
    private CountDownTimer timer;

    /**
     * Message 1 is the only case handled; it restarts the resend countdown on the send-code
     * button.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    // Cancelling any running countdown first keeps two timers from writing to the
                    // same button label.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new CountDownTimer(60000, 1000) {     //倒计时,总时间,周期回调时间
                        @Override
                        public void onTick(long l) {
                            // l is the milliseconds left, so 59000 shows "59", and the button
                            // stays disabled until the minute ends.
                            binding.sendCode.setText(l / 1000 + "");
                            binding.sendCode.setEnabled(false);
                        }

                        @Override
                        public void onFinish() {
                            binding.sendCode.setEnabled(true);
                            binding.sendCode.setText("发送");
                        }
                    }.start();
                    break;
            }
        }
    };

    /**
     * Setting the view model on the binding lets the layout call the public methods that take a
     * View. Registering this object for all four model callbacks before any request gives every
     * result somewhere to go.
     */
    public LoginViewModel(LoginActivity view, ActivityLoginBinding binding) {
        this.binding = binding;
        this.view = view;
        binding.setViewModel(this); //通过Model进行页面交互
        model = new LoginModel();
        model.setLoginCallBack(this);
        model.setGetSettingCallBack(this);
        model.setSendCodeCallBack(this);
        model.SmsLoginCallBack(this);
    }

    public void login(View v) {
        view.showProgress();
        // Falls back to "0001", password login, when nothing is stored. Any value other than the
        // two cases starts no request.
        String type = (String) SPUtils.get(view, "com.saneki.starday.logintype", "0001");
        switch (type) {
            case "0001":
                model.login(view.getPhone(), view.password());
                break;
            case "0002":
                model.SMSlogin(view.getPhone(), view.getSMSCode());
                break;
        }
    }

    /**
     * 是否显示密码
     */
    public void pwdHide(View view) {
        // The input type toggles between 129 and the visible-password variation, and the eye icon
        // follows. Any type other than 129 is treated as shown and is switched back to 129.
        if (binding.password.getInputType() == 129) {
            binding.password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.pwdHide.setImageResource(R.mipmap.eye);
            binding.password.setSelection(binding.password.getText().length());
        } else {
            binding.password.setInputType(129);
            binding.pwdHide.setImageResource(R.mipmap.neye);
            binding.password.setSelection(binding.password.getText().length());
        }
    }

    /**
     * 返回上一界面
     */
    public void back(View view) {
        this.view.finish();
    }

    @Override
    public void loginSuccess(Login login) {
        view.hideProgress();
        // Only code 200 counts as success. The token is saved before the settings request, so the
        // value read back two lines down is the one just received.
        if (login.getCode() == 200) {
            SPUtils.put(view, "com.saneki.starday.login", true);
            SPUtils.put(view, "com.saneki.starday.pwd", view.password());
            SPUtils.put(view, "com.saneki.starday.phone", view.getPhone());
            SPUtils.put(view, "com.saneki.starday.logintype", "0001");
            SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
            SPUtils.put(view, "com.saneki.starday.realname", login.getData().getMember().getRealname());

            // The main screen opens from the settings callbacks, not here, so it waits for this
            // request to end either way.
            model.getSetting((String) SPUtils.get(view, "com.saneki.starday.token", ""));
        } else {
            view.hideProgress();
            T.showShort(view, login.getMessage().toString());
        }
    }

    @Override
    public void setSettingSuccess(Setting setting) {
        if (setting.getCode() == 200) {

            // Each flag is stored only for the values 0 and 1. Any other value leaves the
            // previously stored preference unchanged.
            switch (setting.getData().getIsVerified()) {
                case 0:
                    SPUtils.put(view, "com.saneki.starday.verified", false);
                    break;
                case 1:
                    SPUtils.put(view, "com.saneki.starday.verified", true);
                    break;
            }

            switch (setting.getData().getIsAliPayAuth()) {
                case 0:
                    SPUtils.put(view, "com.saneki.starday.alipayauth", false);
                    break;
                case 1:
                    SPUtils.put(view, "com.saneki.starday.alipayauth", true);
                    break;
            }

            switch (setting.getData().getIsSetPayPwd()) {
                case 0:
                    SPUtils.put(view, "com.saneki.starday.setpaypwd", false);
                    break;
                case 1:
                    SPUtils.put(view, "com.saneki.starday.setpaypwd", true);
                    break;
            }
        }
        // Reached whether or not the settings code was 200, so entry into the app does not depend
        // on the flags being refreshed.
        openMain();
    }

    @Override
    public void setSettingError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
        openMain();
    }

    private void openMain() {
        Intent intent = new Intent(view, MainActivity.class);
        view.startActivity(intent);
        view.finish();
    }

    @Override
    public void loginError() {
        view.hideProgress();
        T.showShort(view, "服务器错误，登陆失败");
    }

    /**
     * 跳转注册界面
     */
    public void register(View view) {
        Intent intent = new Intent();
        intent.setClass(this.view, RegisterActivity.class);
        this.view.startActivity(intent);
        // Registering finishes the login screen, unlike retrievePwd, which keeps it so that going
        // back returns here.
        this.view.finish();
    }

    public void sendCode(View view) {

        // Only the length is checked: exactly 11 characters passes, so a 10-character entry gets a
        // toast and no request.
        if (binding.phone.getText().length() != 11) {
            T.showShort(this.view, "请输入正确的手机号");
            return;
        }
        this.view.showProgress();

        model.sendCode(this.view.getPhone());
    }

    /**
     * 切换为短信登陆
     */
    public void SMSlogin(View view) {
        // Storing "0002" makes the next login() send the phone and SMS code instead of the
        // password. The panes and the two tab colours swap to match.
        SPUtils.put(this.view, "com.saneki.starday.logintype", "0002");
        binding.pwdLogin.setVisibility(View.GONE);
        binding.smsCode.setVisibility(View.VISIBLE);
        binding.pwdcoler.setTextColor(0xff666666);
        binding.smscoler.setTextColor(0xff209dff);
    }

    /**
     * 切换为密码登陆
     */
    public void pwdlogin(View view) {
        SPUtils.put(this.view, "com.saneki.starday.logintype", "0001");
        binding.pwdLogin.setVisibility(View.VISIBLE);
        binding.smsCode.setVisibility(View.GONE);
        binding.smscoler.setTextColor(0xff666666);
        binding.pwdcoler.setTextColor(0xff209dff);
    }

    /**
     * 找回密码
     */
    public void retrievePwd(View view) {
        Intent intent = new Intent();
        intent.setClass(this.view, RetrievePwdActivity.class);
        this.view.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Dropping a pending message and cancelling the timer stops the countdown from touching
        // the binding after the screen is gone. The model then releases its requests.
        handler.removeMessages(1);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        model.onDestroy();
    }

    @Override
    public void sendCodeSuccess(SendSMSLogin login) {
        view.hideProgress();
        if (login.getCode() == 200) {
            // The countdown starts only on a 200 reply. Any other code is shown as the
            // account-missing message.
            handler.sendEmptyMessage(1);
            T.showShort(view, "发送成功");
        } else {
            T.showShort(view, "账户不存在");
        }
    }

    @Override
    public void sendCodeError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙,发送失败");
    }

    @Override
    public void smsLoginSuccess(smsLogin login) {
        view.hideProgress();
        if (login.getCode() == 200) {
            SPUtils.put(view, "com.saneki.starday.login", true);
            // The SMS path stores the code in place of the password and leaves the login type
            // alone. login() only reaches this request when the type is already "0002".
            SPUtils.put(view, "com.saneki.starday.smscode", view.getSMSCode());
            SPUtils.put(view, "com.saneki.starday.phone", view.getPhone());
            SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
            SPUtils.put(view, "com.saneki.starday.realname", login.getData().getMember().getRealname());
            model.getSetting((String) SPUtils.get(view, "com.saneki.starday.token", ""));
        } else {
            view.hideProgress();
            T.showShort(view, login.getMessage().toString());
        }
    }

    @Override
    public void smsLoginError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，登录失败");
    }
}
