/*
 * Connects the Alipay withdrawal screen to the model. The constructor binds this object to the
 * layout, so the question, applyWithdraw, back and all clicks land here, and registers it as all
 * three model callbacks. Code 200 updates the screen. Code 5001 marks the user logged out, logs in
 * again with the stored phone and password, and getTokenSuccess then repeats the request that
 * tokenStote records. The withdrawal's password and amount are kept so that repeated request sends
 * the same values.
 */
package com.joe.sangaria.mvvm.main.mine.newout.alipay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.ApplyWithdraw;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.databinding.ActivityOutDepositAliBinding;
import com.joe.sangaria.dialog.HintDialog;
import com.joe.sangaria.dialog.SetPayPwdDialog;
import com.joe.sangaria.mvvm.main.mine.outdeposit.question.QuestionActivity;
import com.joe.sangaria.mvvm.main.mine.outdeposit.success.OutDepositSuccessActivity;
import com.joe.sangaria.mvvm.main.mine.setting.newsetpay.PaymentCodeActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class OutDepositAliViewModel implements BaseViewModel, OutDepositAliModel.ApplyWithdrawCallBack, OutDepositAliModel.GetTokenCallBack, OutDepositAliModel.MyCallBack {
    private ActivityOutDepositAliBinding binding;
    private OutDepositAliActivity view;
    private OutDepositAliModel model;
    /**
     * Password and amount of the last withdrawal request, replayed after a fresh login.
     */
    private String p;
    private double price;

    public OutDepositAliViewModel(OutDepositAliActivity view, ActivityOutDepositAliBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new OutDepositAliModel();
        binding.setViewModel(this);
        model.setApplyWithdrawCallBack(this);
        model.setGetTokenCallBack(this);
        model.setMyCallBack(this);
    }

    public void getMy(String token) {
        // Hidden on 200, other codes and errors. After 5001 it stays visible until the repeated
        // request or the login ends.
        view.showProgress();
        model.getMy(token);
    }

    //重新获取token后要重试的请求：1为getMy，否则为提现申请
    private int tokenStote = 0;

    @Override
    public void setMySuccess(My my) {
        // The response can arrive after the screen started finishing, in which case nothing is
        // shown.
        if (view == null || view.isFinishing()) {
            return;
        }
        switch (my.getCode()) {
            case 200:
                view.hideProgress();
                view.setMy(my);
                break;
            case 5001:
                // Selects getMy as the request to repeat after login.
                tokenStote = 1;
                //令牌失败 重新获取token
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String password = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, password);
                break;
            default:
                view.hideProgress();
                T.showShort(view, my.getMessage());
                break;
        }
    }

    @Override
    public void setMyError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    public void question(View view) {
        Intent intent = new Intent(this.view, QuestionActivity.class);
        this.view.startActivity(intent);
    }

    public void applyWithdraw(View view) {
        // Uses the stored pay-password flag. If no password is set, a dialog offers to go to
        // PaymentCodeActivity instead of asking for a password.
        if ((boolean) SPUtils.get(this.view, "com.saneki.starday.setpaypwd", false)) {
            this.view.pwdDialog();
        } else {
            SetPayPwdDialog setPayPwdDialog = new SetPayPwdDialog();
            setPayPwdDialog.setSetPayPwdCallBack(new SetPayPwdDialog.SetPayPwdCallBack() {
                @Override
                public void goSetPayPwd() {
                    Intent intent = new Intent(OutDepositAliViewModel.this.view, PaymentCodeActivity.class);
                    OutDepositAliViewModel.this.view.startActivity(intent);
                }
            });
            setPayPwdDialog.show(this.view.getSupportFragmentManager(), "setPayPwdDialog");
        }
    }

    public void back(View view) {
        this.view.finish();
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    /**
     * Called from the activity's onPwd; stores the values before sending in case a token retry is
     * needed.
     */
    public void getApplyWithdraw(String token, String p, double price) {
        this.p = p;
        this.price = price;
        model.getApplyWithdraw(token, p, price);
    }

    @Override
    public void applyWithdrawSuccess(ApplyWithdraw applyWithdraw) {
        if (view == null || view.isFinishing()) {
            return;
        }
        switch (applyWithdraw.getCode()) {
            case 200:
                T.showShort(view, "申请提现成功");
                sendBroadcast("com.saneki.starday.broadcast.mine");
                Intent intent = new Intent();
                intent.setClass(view, OutDepositSuccessActivity.class);
                intent.putExtra("way", 0);
                view.startActivity(intent);
                // Finishes this screen so going back from the success screen does not return to
                // the form.
                view.finish();
                break;
            case 5001:
                // Selects the withdrawal as the request to repeat after login.
                tokenStote = 0;
                //令牌失败 重新获取token
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String password = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, password);
                break;
            default:
                // Any other code shows the server's message in a HintDialog that cannot be
                // dismissed by cancelling, with state 6.
                HintDialog hintDialog = new HintDialog();
                hintDialog.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putInt("state", 6);
                bundle.putString("text", applyWithdraw.getMessage());
                hintDialog.setArguments(bundle);
                hintDialog.show(view.getSupportFragmentManager(), "HintDialog");
                break;
        }
    }

    @Override
    public void applyWithdrawError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }


    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()) {
            case 200:
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                if (tokenStote == 1) {
                    // Reads back the token just stored, so the repeated request uses it.
                    model.getMy((String) SPUtils.get(view, "com.saneki.starday.token", ""));
                } else {
                    model.getApplyWithdraw((String) SPUtils.get(view, "com.saneki.starday.token", ""), p, price);
                }
                break;
            default:
                view.hideProgress();
                T.showShort(view, R.string.token_error);
                break;
        }
    }

    @Override
    public void getTokenError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    /**
     * Delegates to the activity, which owns the balance and the amount field.
     */
    public void all(View view){
        this.view.all();
    }

    /**
     * 用来发送广播
     */
    public void sendBroadcast(String name) {
        // The broadcast carries only the action and no extras.
        Intent intent = new Intent();
        intent.setAction(name);
        view.sendBroadcast(intent);
    }


}
