/*
 * Connects the transfer fragment to OutDepositModel and reads each reply's code: 200 updates the
 * fragment or opens the SMS screen; 5001 marks the request for replay, stores the login flag as
 * false and logs in again with the saved phone and password; other codes show the server message.
 * getTokenSuccess saves the new token and replays whatever is marked: myRetry, huiRetry, or type
 * set to 11 for the SMS request. The layout calls goOut, applyWithdraw and all as click handlers,
 * since the constructor binds this object to it.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.HuiMoney;
import com.joe.sangaria.bean.HuifuSms;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.databinding.FragmentOutdepositZfbBinding;
import com.joe.sangaria.mvvm.main.mine.outdeposit.sms.HuiFuSmsActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class OutDepositViewModel implements BaseViewModel, OutDepositModel.GetTokenCallBack, OutDepositModel.MyCallBack, OutDepositModel.SendPhoneSMSCallBack, OutDepositModel.HuiMoneyCallBack {
    private final OutDepositModel model;
    private OutDepositFragmentZfb view;
    private double price;
    private FragmentOutdepositZfbBinding binding;
    /**
     * Set to 11 while an SMS request waits for a new token and back to 0 once it is replayed; no
     * other value is used.
     */
    private int type;   //用于刷新token标志
    private boolean myRetry;   //余额待刷新
    private boolean huiRetry;   //汇付余额待刷新
    /**
     * Password from the last getSmsCode, reused when the SMS request is replayed and passed to the
     * SMS screen.
     */
    private String p;

    public OutDepositViewModel(OutDepositFragmentZfb view, FragmentOutdepositZfbBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new OutDepositModel();
        binding.setViewModel(this);
        model.setGetTokenCallBack(this);
        model.setMyCallBack(this);
        model.setSendPhoneSMSCallBack(this);
        model.setHuiMoneyCallBack(this);
    }

    //    申请提现
    public void goOut(View v) {
        try {
            // Parses the displayed second balance: "12.30" leads to the host's process, "0.00"
            // shows the low-balance toast, and text that is not a number throws and lands in the
            // catch.
            if (Double.parseDouble(binding.huifuMoney.getText().toString().trim()) > 0) {
                view.goOut();
            } else {
                T.showShort(view.getActivity(), "汇付天下余额不足，请先转入");
            }
        } catch (Exception e) {
            T.showShort(view.getActivity(), "服务器繁忙，请稍后重试");
        }
    }

    public void getHuiMoney(String token) {
        model.getHuiMoney(token);
    }

    @Override
    public void huiMoneySuccess(HuiMoney huiMoney) {
        // Replies can arrive after the page has gone; the early return avoids touching a finished
        // activity.
        if (view.getActivity() == null || view.getActivity().isFinishing()) {
            return;
        }
        switch (huiMoney.getCode()) {
            case 200:
                view.huiMoneySuccess(huiMoney);
                break;
            case 5001:  //token失效
                // Flagged before the login call so getTokenSuccess knows to reload this balance.
                huiRetry = true;
                SPUtils.put(view.getActivity(), "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view.getActivity(), "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view.getActivity(), "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                T.showShort(view.getActivity(), huiMoney.getMessage());
                break;
        }

    }

    @Override
    public void huiMoneyError() {
       T.showShort(view. getActivity(),"服务器繁忙，请稍后重试");
    }

    public void getMy(String token) {
        // Progress stays visible through a 5001 re-login and is hidden when the replayed load
        // finishes, the login fails or an error arrives.
        view.showProgress();
        model.getMy(token);
    }

    @Override
    public void setMySuccess(My my) {
        if (view.getActivity() == null || view.getActivity().isFinishing()) {
            return;
        }
        switch (my.getCode()) {
            case 200:
                view.hideProgress();
                view.setMy(my);
                break;
            case 5001:
                myRetry = true;
                SPUtils.put(view.getContext(), "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view.getContext(), "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view.getContext(), "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.hideProgress();
                T.showShort(view.getActivity(), my.getMessage());
                break;
        }
    }

    @Override
    public void setMyError() {
        view.hideProgress();
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
    }

    //    获取短信
    public void getSmsCode(String token, String pwd) {
        // Stored before the request so a replay after 5001 and the SMS screen use the same
        // password.
        p = pwd;
        view.showProgress();
        model.sendPhoneSMS(token, view.getPhone(), pwd, view.getBusi_type());
    }

    public void applyWithdraw(View v) {
        view.pwdDialog();
    }

    @Override
    public void onDestroy() {
        model.onDestroy();

    }

    @Override
    public void getTokenSuccess(Login login) {
        // On a failed login the retry flags stay set, so a later successful login still replays
        // them.
        if (login.getCode() != 200) {
            view.hideProgress();
            T.showShort(view.getActivity(), R.string.token_error);
        } else {
            // The token is saved first, and each replay reads it back from SPUtils, so every
            // replay uses the new token; the fragment picks it up on its next resume.
            SPUtils.put(view.getActivity(), "com.saneki.starday.token", login.getData().getToken());
            SPUtils.put(view.getActivity(), "com.saneki.starday.login", true);
            // Each flag is cleared before its replay, so when two 5001 replies caused two logins,
            // the second success does not repeat requests already replayed.
            if (myRetry) {   //余额
                myRetry = false;
                model.getMy((String) SPUtils.get(view.getActivity(), "com.saneki.starday.token", ""));
            }
            if (huiRetry) {   //汇付余额
                huiRetry = false;
                model.getHuiMoney((String) SPUtils.get(view.getActivity(), "com.saneki.starday.token", ""));
            }
            if (type == 11) {   //发送短信
                type = 0;
                model.sendPhoneSMS((String) SPUtils.get(view.getActivity(), "com.saneki.starday.token", ""), view.getPhone(), p, view.getBusi_type());
            }
        }
    }

    @Override
    public void getTokenError() {
        view.hideProgress();
        T.showShort(view.getActivity(), "服务器繁忙，请稍后重试");
    }

    public void all(View view) {
        this.view.all();
    }

    /**
     * Sends a broadcast whose intent carries only the given action.
     */
    public void sendBroadcast(String action) {
        Intent it = new Intent();
        it.setAction(action);
        view.getActivity().sendBroadcast(it);
    }


    @Override
    public void sendPhoneSMSSuccess(HuifuSms huifuSms) {
        switch (huifuSms.getCode()) {
            case 200:
                view.hideProgress();
                T.showShort(view.getActivity(), "发送成功");
                // The SMS screen receives the phone, the stored password, the business type and
                // the amount the fragment checked in pwdDialog.
                Intent it = new Intent(view.getActivity(), HuiFuSmsActivity.class);
                it.putExtra("phone", view.getPhone());
                it.putExtra("pwd", p);
                it.putExtra("busi_type", view.getBusi_type());
                it.putExtra("price", view.getPrice());
                view.getActivity().startActivity(it);
                break;
            case 5001:
                // Progress is not hidden here; it stays up until the replayed SMS request answers
                // or the login fails.
                type = 11;
                SPUtils.put(view.getActivity(), "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view.getActivity(), "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view.getActivity(), "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.hideProgress();
                T.showShort(view.getActivity(), huifuSms.getMessage());
                break;

        }

    }

    @Override
    public void sendPhoneSMSError() {
        view.hideProgress();
        T.showShort(view.getActivity(), "服务器繁忙，请稍后重试");
    }
}
