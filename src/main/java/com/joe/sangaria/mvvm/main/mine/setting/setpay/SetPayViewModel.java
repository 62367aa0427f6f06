/*
 * Drives the set-payment-password flow. sendCode requests an SMS code and starts the countdown,
 * and confirm checks that both passwords match before submitting them with the stored token. If
 * the server answers 5001, the stored login flag is set to false and a re-login with the saved
 * phone and password fetches a new token, after which setPay is sent again. Progress stays visible
 * across that retry and is hidden on every final outcome.
 */
package com.joe.sangaria.mvvm.main.mine.setting.setpay;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.bean.SetPay;
import com.joe.sangaria.databinding.ActivitySetPayBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class SetPayViewModel implements BaseViewModel,SetPayModel.SendSMSCallBack,SetPayModel.SetPayCallBack,SetPayModel.GetTokenCallBack{

    private SetPayActivity view;
    private ActivitySetPayBinding binding;
    private final SetPayModel model;
    /**
     * Read once from preferences at construction; the retry after a refreshed token reads the
     * preference again instead of this field.
     */
    private final String toKen;


    public SetPayViewModel(SetPayActivity view,ActivitySetPayBinding binding){
        this.view = view ;
        this.binding = binding;
        this.model = new SetPayModel();
        binding.setViewModel(this);
        model.setSendSMSCallBack(this);
        model.setSetPayCallBack(this);
        model.setGetTokenCallBack(this);
        toKen = (String) SPUtils.get(view,"com.saneki.starday.token","");
    }
    
    public void sendCode(View view){
        this.view.showProgress();
        // The countdown starts before the SMS reply arrives, so it runs even if sending fails.
        this.view.downTimer();
        model.sendSMS(this.view.getPhone(),3);

    }

    @Override
    public void sendSMSSuccess(SendSMS sendSMS) {
        if (sendSMS.getCode()==200){
            view.hideProgress();
            T.showShort(view,"发送成功");
        }else {
            view.hideProgress();
            T.showShort(view,sendSMS.getMessage());
        }
    }

    @Override
    public void sendSMSError() {
        view.hideProgress();
        T.showShort(view,"服务器繁忙，请稍后重试");
    }

    public void confirm(View view){
        // Only equality is checked, so two empty fields match and are submitted.
        if (this.view.getPwd().equals(this.view.getPwd1())){
            this.view.showProgress();
            model.setPay(toKen,this.view.getVerCode(),this.view.getPwd());
        }else {
            T.showShort(this.view,"两次密码输入不一致");
        }
    }

    @Override
    public void setPaySuccess(SetPay setPay) {
        switch (setPay.getCode()){
            case 200:
                view.hideProgress();
                T.showShort(view,"支付密码设置完成");
                SPUtils.put(view,"com.saneki.starday.setpaypwd",true);
                view.refreshsetPay();
                view.finish();
                break;
            case 5001:
                //token错误
                SPUtils.put(view,"com.saneki.starday.login",false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone,pwd);
                break;
            default:
                view.hideProgress();
                T.showShort(view,setPay.getMessage());
                break;
        }
    }

    @Override
    public void setPayError() {
        view.hideProgress();
        T.showShort(view,"服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()){
            case 200:
                SPUtils.put(view,"com.saneki.starday.token",login.getData().getToken());
                SPUtils.put(view,"com.saneki.starday.login",true);
                // Re-reads the code and password from the fields, so any edits made while the
                // re-login ran are what get submitted.
                model.setPay((String)SPUtils.get(view,"com.saneki.starday.token",""),view.getVerCode(),view.getPwd());
                break;
            // 3001 and any other code end the retry, hide progress and show a message.
            case 3001:
                view.hideProgress();
                T.showShort(view,"密码过期，请重新登录");
                break;
            default:
                view.hideProgress();
                T.showShort(view,"token获取不正确，请重新登录");
                break;
        }
    }

    @Override
    public void getTokenError() {
        view.hideProgress();
        T.showShort(view,"toKen过期，请重新登录");
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    public void back(View view){
        this.view.finish();
    }

}
