/*
 * Drives the confirm step of setting a payment password: it submits the sms code and new password
 * read from ChangePwd2Activity and reacts to the code the server returns. A 200 stores a
 * set-password flag, broadcasts the change and closes all three screens. Code 5001 clears the
 * login flag, logs in again with the saved phone and password, then retries the same setPay with
 * the new token. Progress shown in newSetPay stays visible across that retry and is hidden on
 * every final outcome.
 */
package com.joe.sangaria.mvvm.main.mine.setting.newsetpay;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.SetPay;
import com.joe.sangaria.databinding.ActivityChangePwd2Binding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class ChangePwd2ViewModel implements BaseViewModel, ChangePwd2Model.SetPayCallBack, ChangePwd2Model.GetTokenCallBack {

    private ChangePwd2Activity view;
    private ChangePwd2Model model;
    private ActivityChangePwd2Binding binding;

    public ChangePwd2ViewModel(ChangePwd2Activity view, ActivityChangePwd2Binding binding) {
        this.view = view;
        this.binding = binding;
        // Registers itself for both callbacks, so every model result comes back to this object.
        model = new ChangePwd2Model();
        model.setSetPayCallBack(this);
        model.setGetTokenCallBack(this);
    }

    public void newSetPay(String token) {
        view.showProgress();
        // The code and password are read back from the activity at call time, not stored here.
        model.setPay(token, view.getSmsCode(), view.getNewPwd());
    }


    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void setPaySuccess(SetPay setPay) {
        switch (setPay.getCode()) {
            case 200:
                view.hideProgress();
                T.showShort(view, "支付密码设置完成");
                SPUtils.put(view, "com.saneki.starday.setpaypwd", true);
                view.refreshsetPay();
                // These static references may already be null if those screens are gone; each one
                // still alive is finished, so the user lands past the whole flow.
                if (SmsCodeActivity.instanceSms != null) {
                    SmsCodeActivity.instanceSms.finish();
                }
                if (ChangePwd1Activity.instancePwd1 != null) {
                    ChangePwd1Activity.instancePwd1.finish();
                }
                view.finish();
                break;
            case 5001:
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                // Progress is left visible here; getTokenSuccess either resumes the request or
                // hides it.
                model.getToken(phone, pwd);
                break;
            default:
                view.hideProgress();
                T.showShort(view, setPay.getMessage());
                break;
        }
    }

    @Override
    public void setPayError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()) {
            case 200:
                // Stores the token and login flag, then reads the token back to retry setPay;
                // another 5001 on that retry would start one more login round.
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                String token = (String) SPUtils.get(view, "com.saneki.starday.token", "");
                model.setPay(token, view.getSmsCode(), view.getNewPwd());
                break;
            // A 3001 from login ends the flow with a message asking the user to log in again.
            case 3001:
                view.hideProgress();
                T.showShort(view, "密码过期，请重新登录");
                break;
            default:
                view.hideProgress();
                T.showShort(view, "token获取不正确，请重新登录");
                break;
        }
    }

    @Override
    public void getTokenError() {
        view.hideProgress();
        T.showShort(view, "toKen过期，请重新登录");
    }
}
