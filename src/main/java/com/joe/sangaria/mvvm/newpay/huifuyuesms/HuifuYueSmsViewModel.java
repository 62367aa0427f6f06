/*
 * Handles the balance payment by SMS code and the SMS-count display for HuifuYueSmsActivity,
 * acting as every callback of HuifuYueSmsModel. A payment shows progress; on success it opens
 * PaySuccessActivity and closes the page. A 5001 answer to either request logs in again with the
 * phone and password stored in SharedPreferences. getTokenSuccess then replays the request chosen
 * by tokenType with the new token.
 */
package com.joe.sangaria.mvvm.newpay.huifuyuesms;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.BaseRespond;
import com.joe.sangaria.bean.HuifuSmsNum;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.databinding.ActivityHuifuYueSmsBinding;
import com.joe.sangaria.mvvm.pay.paysuccess.PaySuccessActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class HuifuYueSmsViewModel implements BaseViewModel, HuifuYueSmsModel.BalancePayCallBack,
        HuifuYueSmsModel.GetTokenCallBack, HuifuYueSmsModel.HuifuSmsNumCallBack {

    private HuifuYueSmsActivity view;
    private ActivityHuifuYueSmsBinding binding;
    private HuifuYueSmsModel model;
    /**
     * 100 marks the balance payment for replay after a re-login, and 200 marks the SMS count. It
     * is 0 until a 5001 answer arrives, and only the next 5001 changes it.
     */
    private int tokenType;
    /**
     * Kept so that a payment replayed after re-login resends the same code.
     */
    private String sms_code;

    public HuifuYueSmsViewModel(HuifuYueSmsActivity view, ActivityHuifuYueSmsBinding binding) {
        this.view = view;
        this.binding = binding;
        binding.setViewModel(this);
        model = new HuifuYueSmsModel();
        model.setBalancePayCallBack(this);
        model.setGetTokenCallBack(this);
        model.setHuifuSmsNumCallBack(this);
    }

    /**
     * 余额支付
     *
     * @param token   token
     * @param sms_code short_code
     * @param orderid   订单号
     */
    public void getBalancePay(String token, String sms_code, String orderid) {
        // The progress stays up through a 5001 re-login. It is hidden by the replay's answer or by
        // a login failure.
        view.showProgress();
        this.sms_code=sms_code;
        model.getBalancePay(token, sms_code, orderid);
    }

    /**
     * 汇付余额支付成功和失败的回调
     */
    @Override
    public void balancePaySuccess(BaseRespond data) {
        switch (data.getCode()) {
            case 200:
                view.hideProgress();
                T.showShort(view, "购买成功！");
                Intent intent = new Intent();//它的功用就是封装了所有你想传到下一个Activity的信息
                intent.putExtra("orderId",view.getOrderId());
                intent.setClass(view, PaySuccessActivity.class);
                view.startActivity(intent);
                // Finishing after startActivity takes this page off the back stack, so going back
                // from the success page skips it.
                view.finish();
                break;
            case 500:
                view.hideProgress();
                T.showShort(view, "信息错误，请重新下单");
                break;
            case 5001:
                // Progress is not hidden here; it stays shown across the re-login.
                tokenType = 100;
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.hideProgress();
                T.showShort(view, data.getMessage());
                break;
        }
    }

    @Override
    public void balancePayError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    /**
     * 左上角返回
     *
     * @param view v
     */
    public void back(View view) {
        this.view.finish();
    }


    /**
     * 获取token
     */
    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()) {
            case 200:
                // The token is stored before the replay reads it back. Example: a payment 5001
                // sets tokenType 100; a 200 login stores the token and sends balancePay again with
                // the saved sms_code and the view's order id.
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                if (tokenType == 100) {
                    model.getBalancePay((String) SPUtils.get(view, "com.saneki.starday.token", ""), sms_code,view.getOrderId());
                } else if (tokenType == 200) {
                    // Uses the new token from preferences, not view.getToken().
                    model.huifuSmsNum((String) SPUtils.get(view, "com.saneki.starday.token", ""));
                }
                break;
            // 3001 and all other codes show a message and hide progress; nothing is replayed.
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
        // Hides progress whichever request started the failed login.
        T.showShort(view, "toKen过期，请重新登录");
    }


    /**
     * 获取短信数量
     */
    public void huifuSmsNum(){
        // view.getToken() returns the token read when the page was created.
        model.huifuSmsNum(view.getToken());
    }
    
    /**
     * 汇付短信数量成功和失败
     */
    @Override
    public void huifuSmsNumSuccess(HuifuSmsNum huifuSmsNum) {
        switch (huifuSmsNum.getCode()) {
            case 200:
                view.hideProgress();
                // Concatenating with an empty string passes setText a String.
                binding.smsNum.setText(huifuSmsNum.getData()+"");
                break;
            case 5001:
                tokenType = 200;
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.hideProgress();
                T.showShort(view, huifuSmsNum.getMessage());
                break;
        }

    }

    @Override
    public void huifuSmsNumError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }
}
