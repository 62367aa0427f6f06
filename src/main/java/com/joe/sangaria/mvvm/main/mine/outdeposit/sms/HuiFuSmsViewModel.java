/*
 * Drives the HuiFu SMS screen. It sends a verification code, shows the remaining SMS count, and
 * submits either a top-up or a withdrawal. Each request goes to HuiFuSmsModel, and the answers
 * come back through the five callbacks this object registers on that model. Every success callback
 * branches on the response code: 200 updates the view, 5001 triggers a re-login with the phone and
 * password stored in SPUtils, and any other code shows the server message. Before re-login it
 * records in type which request failed, so getTokenSuccess can replay that request with the fresh
 * token and the parameters cached in the fields.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit.sms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.HuiFuWithdraw;
import com.joe.sangaria.bean.HuifuSms;
import com.joe.sangaria.bean.HuifuSmsNum;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.databinding.ActivityHuiFuSmsBinding;
import com.joe.sangaria.dialog.HintDialog;
import com.joe.sangaria.mvvm.main.mine.outdeposit.success.OutDepositSuccessActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class HuiFuSmsViewModel implements BaseViewModel, HuiFuSmsModel.SendPhoneSMSCallBack,
        HuiFuSmsModel.GetTokenCallBack, HuiFuSmsModel.ApplyWithdrawCallBack,
        HuiFuSmsModel.HuiFuChongZhiCallBack, HuiFuSmsModel.HuifuSmsNumCallBack {

    private HuiFuSmsActivity view;
    private ActivityHuiFuSmsBinding binding;
    private HuiFuSmsModel model;
    /**
     * Request parameters cached by getHuiFuWithdraw and getApplyWithdraw, so getTokenSuccess can
     * resend the same request after a token refresh.
     */
    private String payPwd, sms_code, cash_bind_card_id, tnumber;
    private double price;
    /**
     * Which request got code 5001 and must be replayed after re-login: 11 send SMS, 12 top-up, 13
     * withdrawal, 14 SMS count. It is written only in the 5001 branches.
     */
    private int type;

    /**
     * The model must be created and wired to all five callbacks before any request method runs;
     * setViewModel exposes this object to the layout's binding expressions.
     */
    public HuiFuSmsViewModel(HuiFuSmsActivity view, ActivityHuiFuSmsBinding binding) {
        this.view = view;
        this.binding = binding;
        binding.setViewModel(this);
        model = new HuiFuSmsModel();
        model.setSendPhoneSMSCallBack(this);
        model.setGetTokenCallBack(this);
        model.setApplyWithdrawCallBack(this);
        model.setHuiFuChongZhiCallBack(this);
        model.setHuifuSmsNumCallBack(this);
    }

    /**
     * 获取汇付短信剩余次数
     */
    public void huifuSmsNum() {
        model.huifuSmsNum(view.getToken());
    }

    /**
     * 发送短信验证码
     */
    public void getSmsCode() {
        // Shows progress here. The SMS callbacks hide it, or getTokenSuccess and getTokenError
        // hide it after a 5001.
        view.showProgress();
        model.sendPhoneSMS(view.getToken(), view.getPhone(), view.getPwd(), view.getBusi_type());
    }

    /**
     * Same request as getSmsCode(), but with a View parameter so it fits the click-handler
     * signature; the View is ignored.
     */
    public void getSmsCode(View v) {
        view.showProgress();
        model.sendPhoneSMS(view.getToken(), view.getPhone(), view.getPwd(), view.getBusi_type());
    }

    /**
     * 汇付充值
     */
    public void getHuiFuWithdraw(String Token, String TradePWD, double Amount, String code) {
        // Stores the arguments before the call so that a 5001 reply can be retried with identical
        // values.
        payPwd = TradePWD;
        price = Amount;
        sms_code = code;
        model.getHuiFuWithdraw(Token, TradePWD, Amount, code);

    }

    /**
     * 申请取现
     */
    public void getApplyWithdraw(String Token, String card_id, String TradePWD,
                                 String tnumber, double withdrawAmount, String code) {
        // Stores every argument of the withdrawal, including the card id and tnumber, for a
        // possible replay after re-login.
        payPwd = TradePWD;
        price = withdrawAmount;
        cash_bind_card_id = card_id;
        this.tnumber = tnumber;
        sms_code = code;
        model.getApplyWithdraw(Token, card_id, payPwd, tnumber, withdrawAmount, code);

    }

    @Override
    public void sendPhoneSMSSuccess(HuifuSms huifuSms) {
        switch (huifuSms.getCode()) {
            case 200:
                view.hideProgress();
                // Besides the toast, this refreshes the remaining-count label and starts the
                // view's resend countdown.
                T.showShort(view, "发送成功");
                model.huifuSmsNum(view.getToken());
                view.downTimer();
                break;
            case 5001:
                // Progress stays visible here, because the replayed send in getTokenSuccess hides
                // it when that request answers.
                type = 11;
                // Marks the session as logged out, then asks for a new token with the phone and
                // password kept in SPUtils.
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.hideProgress();
                T.showShort(view, huifuSms.getMessage());
                break;
        }
    }

    @Override
    public void sendPhoneSMSError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void applyWithdrawSuccess(HuiFuWithdraw huiFuWithdraw) {
        switch (huiFuWithdraw.getCode()) {
            case 200:
                view.hideProgress();
                T.showShort(view, "申请提现成功");
                Intent intent = new Intent();
                // A way value of 1 makes OutDepositSuccessActivity show the bank arrival text, and
                // this screen is finished so only the success page remains.
                intent.setClass(view, OutDepositSuccessActivity.class);
                intent.putExtra("way", 1);
                view.startActivity(intent);
                view.finish();
                break;
            case 5001:
                // Same re-login path as the SMS case, recording 13 so the withdrawal is resent
                // with the cached card, password, amount and code.
                type = 13;
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.hideProgress();
                T.showShort(view, huiFuWithdraw.getMessage());
                break;
        }
    }

    @Override
    public void applyWithdrawError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    /**
     * Sends an intent with only an action set; any receiver registered for that action reacts to
     * it.
     */
    public void sendBroadcast(String str) {
        Intent intent = new Intent();
        intent.setAction(str);
        view.sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    public void back(View view) {
        this.view.finish();
    }

    @Override
    public void getTokenSuccess(Login login) {
        // If re-login fails, progress is hidden and nothing is replayed; type keeps its old value.
        if (login.getCode() != 200) {
            view.hideProgress();
            T.showShort(view, R.string.token_error);
            return;
        }
        // Saves the new token and restores the login flag, then resends the request recorded in
        // type, reading the token back from SPUtils. For example, type 13 resends getApplyWithdraw
        // with cash_bind_card_id, payPwd, tnumber, price and sms_code.
        SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
        SPUtils.put(view, "com.saneki.starday.login", true);
        if (type == 11) {
            model.sendPhoneSMS((String) SPUtils.get(view, "com.saneki.starday.token", ""),
                    view.getPhone(), view.getPwd(), view.getBusi_type());
        } else if (type == 12) {
            model.getHuiFuWithdraw((String) SPUtils.get(view, "com.saneki.starday.token", ""),
                    payPwd, price, sms_code);
        } else if (type == 13) {
            model.getApplyWithdraw((String) SPUtils.get(view, "com.saneki.starday.token", ""),
                    cash_bind_card_id, payPwd, tnumber, price, sms_code);
        } else if (type == 14) {
            model.huifuSmsNum((String) SPUtils.get(view, "com.saneki.starday.token", ""));
        }
    }

    @Override
    public void getTokenError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void huiFuChongZhiSuccess(HuiFuWithdraw huiFuWithdraw) {
        switch (huiFuWithdraw.getCode()) {
            case 200:
                view.hideProgress();
                T.showShort(view, "汇付账户充值成功");
                // Broadcasts the mine action so any receiver registered for it can refresh before
                // this screen closes.
                sendBroadcast("com.saneki.starday.broadcast.mine");
                view.finish();
                break;
            case 5001:
                type = 12;
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.hideProgress();
                // Top-up failures other than 5001 show a non-cancelable HintDialog with state 6
                // and the server message, not a toast.
                HintDialog dialog = new HintDialog();
                dialog.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putInt("state", 6);
                bundle.putString("text", huiFuWithdraw.getMessage());
                dialog.setArguments(bundle);
                dialog.show(view.getSupportFragmentManager(), "HintDialog");
                break;
        }
    }

    @Override
    public void huiFuChongZhiError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void huifuSmsNumSuccess(HuifuSmsNum huifuSmsNum) {
        switch (huifuSmsNum.getCode()) {
            case 200:
                // Appending an empty string turns getData() into text for the count label.
                binding.smsNum.setText(huifuSmsNum.getData() + "");
                break;
            case 5001:
                // This path never called showProgress, so neither this branch nor the count error
                // callback hides it.
                type = 14;
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                T.showShort(view, huifuSmsNum.getMessage());
                break;
        }
    }

    @Override
    public void huifuSmsNumError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }
}
