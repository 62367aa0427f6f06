/*
 * Connects the settings activity, its data binding and SettingModel. It registers itself as the
 * model's three callbacks and as the binding's viewModel, so layout clicks land on its public View
 * methods. Results become view states, toasts and SharedPreferences updates, and a 5001 settings
 * reply triggers a re-login with the stored credentials followed by a new settings request.
 */
package com.joe.sangaria.mvvm.main.mine.setting;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.Setting;
import com.joe.sangaria.bean.UpdateImg;
import com.joe.sangaria.databinding.ActivitySettingBinding;
import com.joe.sangaria.lock.CreateGestureActivity;
import com.joe.sangaria.lock.GestureAlterActivity;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.main.mine.setting.alipay.AlipayAuthorizationActivity;
import com.joe.sangaria.mvvm.main.mine.setting.loginpassword.LoginPasswordActivity;
import com.joe.sangaria.mvvm.main.mine.setting.modifyphone.ModifyPhoneActivity;
import com.joe.sangaria.mvvm.main.mine.setting.newsetpay.PaymentCodeActivity;
import com.joe.sangaria.mvvm.main.mine.setting.protocollist.ProtocolActivity;
import com.joe.sangaria.mvvm.main.mine.setting.verified.VerifiedActivity;
import com.joe.sangaria.utils.GlideCacheUtil;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

/**
 * 设置页：加载设置信息、上传头像，以及布局里绑定的各项点击。
 */
public class SettingViewModel implements BaseViewModel, SettingModel.SettingCallBack,
        SettingModel.GetTokenCallBack, SettingModel.UpdateImgCallBack {

    private SettingActivity view;
    private ActivitySettingBinding binding;
    /**
     * Created here and owned by this object; released through onDestroy.
     */
    private final SettingModel model;

    public SettingViewModel(SettingActivity view, ActivitySettingBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new SettingModel();
        // Runs after the binding field is assigned, and exposes this object to the layout's click
        // bindings.
        this.binding.setViewModel(this);
        model.setSettingCallBack(this);
        model.setGetTokenCallBack(this);
        model.setUpdateImgCallBack(this);
    }

    /**
     * The token argument is ignored, which is why error can pass null.
     */
    public void getSetting(String token) {
        // 用SP里的token：重新登录后页面保存的token已过期
        model.getSetting((String) SPUtils.get(view, "com.saneki.starday.token", ""));
    }

    public void update(String memberId, String path) {
        model.update(memberId, path);
    }

    @Override
    public void settingSuccess(Setting setting) {
        // Example of the 5001 path: the login flag is set false, getToken runs with the stored
        // phone and password, on code 200 the new token is saved, the flag is set true and
        // settings are requested again; a 200 reply then shows state 2.
        switch (setting.getCode()) {
            case 200:
                view.showView(2);
                view.setSetting(setting);
                break;
            case 5001:
                //token过期，重新获取token
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.showView(3);
                T.showShort(view, "服务器繁忙，请稍后重试");
                break;
        }
    }

    @Override
    public void settingError() {
        view.showView(3);
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()) {
            case 200:
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                // Calls the model directly with the new token instead of going through getSetting
                // above; both end up using the token just stored.
                model.getSetting(login.getData().getToken());
                break;
            // Codes other than 200 only show a toast; the view state is left as it was.
            case 3001:
                T.showShort(view, "密码过期，请重新登录");
                break;
            default:
                T.showShort(view, "token获取不正确，请重新登录");
                break;
        }
    }

    @Override
    public void getTokenError() {
        T.showShort(view, "toKen过期，请重新登录");
    }

    @Override
    public void updateImgSuccess(UpdateImg updateImg) {
        if (updateImg.getCode() == 200) {
            view.updateImgSuccess(updateImg);
        } else {
            // A non-200 code shows the server's message text.
            T.showShort(view, updateImg.getMessage().toString());
        }
    }

    @Override
    public void updateImgError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    public void back(View view) {
        this.view.finish();
    }

    public void error(View view) {
        // Retry from the error state: reloads settings with the stored token.
        getSetting(null);
    }

    public void updateImg(View view) {
        this.view.updateImg();
    }

    //修改手机号
    public void modifyPhone(View view) {
        // Does nothing until the activity has a mobile number to pass as the phone extra.
        if (this.view.getMobile() == null) {
            return;
        }
        Intent intent = new Intent(this.view, ModifyPhoneActivity.class);
        intent.putExtra("phone", this.view.getMobile());
        this.view.startActivity(intent);
    }

    //实名认证（已认证时该项不可点击）
    public void verified(View view) {
        this.view.startActivity(new Intent(this.view, VerifiedActivity.class));
    }

    //支付宝授权，state 1 表示已授权
    public void aliPayAuth(View view) {
        Intent intent = new Intent(this.view, AlipayAuthorizationActivity.class);
        // The stored boolean becomes the int extra state: 1 when true, 0 otherwise.
        intent.putExtra("state", (boolean) SPUtils.get(this.view, "com.saneki.starday.alipayauth", false) ? 1 : 0);
        this.view.startActivity(intent);
    }

    //登录密码：短信验证后设置新密码
    public void modifyPwd(View view) {
        this.view.startActivity(new Intent(this.view, LoginPasswordActivity.class));
    }

    //支付密码
    public void setPay(View view) {
        this.view.startActivity(new Intent(this.view, PaymentCodeActivity.class));
    }

    //手势密码：已开启时修改，否则创建
    public void gesture(View view) {
        String phone = (String) SPUtils.get(this.view, "com.saneki.starday.phone", "");
        // The phone number itself is the SP key of the flag that CreateGestureActivity writes when
        // a gesture is saved.
        if ((boolean) SPUtils.get(this.view, phone, false)) {
            this.view.startActivity(new Intent(this.view, GestureAlterActivity.class));
        } else {
            this.view.startActivity(new Intent(this.view, CreateGestureActivity.class));
        }
    }

    //协议列表
    public void protocol(View view) {
        this.view.startActivity(new Intent(this.view, ProtocolActivity.class));
    }

    public void clearCache(View view) {
        GlideCacheUtil.getInstance().clearImageAllCache(this.view);
        // The size is read back after clearing, so the label shows what remains.
        binding.cache.setText(GlideCacheUtil.getInstance().getCacheSize(this.view));
        T.showShort(this.view, "缓存已清除");
    }

    //退出登录：清除登录信息，回到登录页
    public void outLogin(View view) {
        // Each key is reset to its default value before leaving.
        SPUtils.put(this.view, "com.saneki.starday.login", false);
        SPUtils.put(this.view, "com.saneki.starday.phone", "");
        SPUtils.put(this.view, "com.saneki.starday.token", "");
        SPUtils.put(this.view, "com.saneki.starday.pwd", "");
        SPUtils.put(this.view, "com.saneki.starday.setpaypwd", false);
        SPUtils.put(this.view, "com.saneki.starday.alipayauth", false);
        SPUtils.put(this.view, "com.saneki.starday.verified", false);
        SPUtils.put(this.view, "com.saneki.starday.gesture", false);
        SPUtils.put(this.view, "com.saneki.starday.realname", "");
        Intent intent = new Intent(this.view, NewLoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to
        // screens from the logged-in session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.view.startActivity(intent);
        this.view.finish();
    }

    @Override
    public void onDestroy() {
        // Unsubscribes the model's latest request, so its callback does not reach a finished
        // activity.
        model.onDestroy();
    }
}
