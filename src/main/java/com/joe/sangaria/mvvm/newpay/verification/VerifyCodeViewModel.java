/*
 * Connects the verification activity to VerifyCodeModel and turns server reply codes into UI
 * actions. It registers itself as all three model callbacks, starts the SMS send and the SMS-count
 * request, and reports results with toasts, the countdown or the count label. When either request
 * answers 5001, it marks that request for retry and logs in again with the phone and password
 * stored in SPUtils. After a successful login it saves the new token and repeats every marked
 * request with it.
 */
package com.joe.sangaria.mvvm.newpay.verification;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.HuifuSmsNum;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.Trans;
import com.joe.sangaria.databinding.ActivityVerifyCodeBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

/**
 * 验证码页ViewModel
 *
 */
public class VerifyCodeViewModel implements BaseViewModel, VerifyCodeModel.SendPhoneSMSCallBack, VerifyCodeModel.GetTokenCallBack, VerifyCodeModel.HuifuSmsNumCallBack {

    private VerifyCodeActivity view;
    private VerifyCodeModel model;
    private ActivityVerifyCodeBinding binding;
    private String verCode;
    private boolean retrySms;
    private boolean retrySmsNum;

    public VerifyCodeViewModel(VerifyCodeActivity verifyCodeActivity, ActivityVerifyCodeBinding binding) {
        this.view = verifyCodeActivity;
        this.binding = binding;
        // setViewModel exposes this object to the layout. The model callbacks are registered here,
        // before any request can start.
        binding.setViewModel(this);
        model = new VerifyCodeModel();
        model.setSendPhoneSMSCallBack(this);
        model.setGetTokenCallBack(this);
        model.setHuifuSmsNumCallBack(this);
    }

    public void getSmsCode() {
        // The progress indicator stays up until a result arrives. On the 5001 path it stays
        // through the re-login and is hidden by the retried request's callback.
        view.showProgress();
        model.sendPhoneSMS(view.getToken(), view.getOrderId(), view.getCardNo(), view.getBank_id(), view.getPhone());
    }

    public void huifuSmsNum() {
        model.huifuSmsNum(view.getToken());
    }

    @Override
    public void sendPhoneSMSSuccess(Trans bean) {
        // 200 starts the countdown, 500 asks for a new order, 5001 triggers a re-login, and any
        // other code shows the server's own message.
        switch (bean.getCode()) {
            case 200://成功
                view.hideProgress();
                T.showShort(view,"发送成功");
                view.downTimer();
                break;
            case 500://信息错误
                view.hideProgress();
                T.showShort(view, "信息错误，请重新下单");
                break;
            case 5001:
                retrySms = true;
                // The login flag is cleared before the re-login starts, so it stays false if that
                // login fails.
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String password = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, password);
                break;
            default:
                view.hideProgress();
                T.showLong(view, bean.getMessage());
                break;
        }
    }

    @Override
    public void sendPhoneSMSError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    public void back(View view) {
        this.view.finish();
    }

    @Override
    public void getTokenSuccess(Login bean) {
        switch (bean.getCode()) {
            case 200://成功
                SPUtils.put(view, "com.saneki.starday.token", bean.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                if (retrySms) {
                    retrySms = false;
                    // The token is read back from SPUtils because the activity's token field still
                    // holds the expired one.
                    model.sendPhoneSMS((String) SPUtils.get(view, "com.saneki.starday.token", ""), view.getOrderId(), view.getCardNo(), view.getBank_id(), view.getPhone());
                }
                // Both flags are checked here. If both requests got 5001, one successful login
                // repeats both of them; the second login reply then finds both flags cleared and
                // retries nothing.
                if (retrySmsNum) {
                    retrySmsNum = false;
                    model.huifuSmsNum((String) SPUtils.get(view, "com.saneki.starday.token", ""));
                }
                break;
            // A failed login leaves the retry flags set; only a later successful login acts on
            // them.
            case 3001://密码过期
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

    @Override
    public void huifuSmsNumSuccess(HuifuSmsNum bean) {
        switch (bean.getCode()) {
            case 200://成功
                view.hideProgress();
                // Appending "" turns the returned data into text for the label, whatever its type.
                binding.smsNum.setText(bean.getData()+"");
                break;
            case 5001:
                retrySmsNum = true;
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String password = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, password);
                break;
            default:
                view.hideProgress();
                T.showShort(view, bean.getMessage());
                break;
        }
    }

    @Override
    public void huifuSmsNumError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }
}
