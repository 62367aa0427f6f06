/*
 * Drives the set-payment-password screen: it sends an SMS code to the stored phone, checks the
 * entered code and two passwords locally, then has the server verify the code and set the pay
 * password. Each step runs from the previous one's callback: checkVerCodeSuccess calls setPay. A
 * 5001 reply to setPay triggers getToken, and getTokenSuccess stores the new token and calls
 * setPay again. The verCode field, captured in confirm, is the state shared along this chain,
 * while pwd1 is read again from the activity on each setPay call.
 */
package com.joe.sangaria.mvvm.main.mine.setting.newsetpay;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.CheckVerCode;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.bean.SetPay;
import com.joe.sangaria.databinding.ActivityPaymentCodeBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

/**
 * The constructor registers this object as the target for all four of its model's callbacks, so
 * every network result lands in one of the methods below.
 */
public class PaymentCodeViewModel implements BaseViewModel
        , PaymentCodeModel.SendSMSCallBack
        , PaymentCodeModel.CheckVerCodeCallBack
        , PaymentCodeModel.SetPayCallBack
        , PaymentCodeModel.GetTokenCallBack {

    private PaymentCodeActivity view;
    private ActivityPaymentCodeBinding binding;
    private PaymentCodeModel model;
    /**
     * Set in confirm and reused by both setPay calls, so a retry after a token refresh sends the
     * same code the server already accepted.
     */
    private String verCode;
    private String phone;


    public PaymentCodeViewModel(PaymentCodeActivity activity, ActivityPaymentCodeBinding binding) {
        view = activity;
        this.binding = binding;
        this.binding.setViewModel(this);
        model = new PaymentCodeModel();
        model.setSendSMSCallBack(this);
        model.setCheckVerCodeCallBack(this);
        model.setSetPayCallBack(this);
        model.setGetTokenCallBack(this);
    }

    public void back(View view) {
        this.view.finish();
    }

    public void sendCode(View view) {
        this.view.showProgress();
        // The phone is read again from SPUtils on every send, with an empty-string default; the
        // type value 3 is passed to the model as given.
        phone = (String) SPUtils.get(this.view, "com.saneki.starday.phone", "");
        model.sendSMS(phone, 3);
    }

    /**
     * 1、核对验证码，2、判断新密码是否输入成功，3、判断二次密码是否一致，
     * @param view
     */
    public void confirm(View view){
        // The checks run in order and return at the first failure. For example, code "1234", pwd1
        // "123456" and pwd2 "123465" pass the first three checks and stop at the mismatch.
        verCode = this.view.getEtSmscode();
        if (this.view.getEtSmscode().isEmpty()){
            T.showShort(this.view,"请输入验证码");
            return;
        }
        // Only a length of exactly 6 passes, so lengths 0, 5 and 7 are all rejected here.
        if (this.view.getPwd1().isEmpty() || this.view.getPwd1().length() !=6){
            T.showShort(this.view,"请设置6位支付密码");
            return;
        }
        if (this.view.getPwd2().isEmpty() || this.view.getPwd2().length() !=6){
            T.showShort(this.view,"请再次设置6位支付密码");
            return;
        }
        // Equality is compared only after both entries have passed the length checks.
        if (!this.view.getPwd1().equals(this.view.getPwd2())){
            T.showShort(this.view,"支付密码输入不一致");
            return;
        }

        // The phone is read here rather than taken from sendCode, so confirm does not depend on
        // sendCode having run first.
        phone = (String) SPUtils.get(this.view, "com.saneki.starday.phone", "");
        model.checkVerCode(verCode,phone);
    }

    @Override
    public void sendSMSSuccess(SendSMS sendSMS) {
        // Only code 200 calls openTiming. Any other code passes the server's message to
        // T.showShort instead.
        if (sendSMS.getCode() == 200) {
            view.hideProgress();
            view.openTiming();
            T.showShort(view, "发送成功");
        } else {
            view.hideProgress();
            T.showShort(view, sendSMS.getMessage());
        }
    }

    @Override
    public void sendSMSError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void checkVerCodeSuccess(CheckVerCode checkVerCode) {
        // A 200 reply goes straight on to setPay with the stored token, the code from confirm, and
        // pwd1.
        if (checkVerCode.getCode() == 200){
            model.setPay((String)SPUtils.get(view,"com.saneki.starday.token",""),verCode,view.getPwd1());
        }else {
            T.showShort(view,checkVerCode.getMessage());
        }
    }

    @Override
    public void checkVerCodeError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void setPaySuccess(SetPay setPay) {
        // Code 5001 clears the stored login flag and requests a new token with the stored phone
        // and password. When that succeeds, getTokenSuccess retries setPay.
        switch (setPay.getCode()){
            case 5001:
                SPUtils.put(view,"com.saneki.starday.login", false);
                // This local shadows the phone field, so the field keeps the value read earlier.
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String password = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone,password);
                break;
            case 200:
                view.hideProgress();
                T.showShort(view, "支付密码设置完成");
                // The pay-password flag is recorded before refreshsetPay runs and the screen
                // finishes.
                SPUtils.put(view,"com.saneki.starday.setpaypwd",true);
                view.refreshsetPay();
                view.finish();
                break;
            default:
                T.showShort(view, setPay.getMessage());
                break;
        }
    }

    @Override
    public void setPayError() {
        T.showShort(view,"服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        // Code 200 writes the new token and the login flag, then reads the token back for setPay,
        // so the retry uses the value just stored. Code 3001 and any other code end the chain with
        // a message only.
        switch (login.getCode()) {
            case 200:
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                model.setPay((String)SPUtils.get(view,"com.saneki.starday.token",""),verCode,view.getPwd1());
                break;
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
        T.showShort(view,"toKen过期，请重新登录");
    }
}
