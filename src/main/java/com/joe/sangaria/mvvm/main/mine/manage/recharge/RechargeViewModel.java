/*
 * Sits between RechargeActivity and RechargeModel and registers itself as both model callbacks. A
 * balance response with code 5001 clears the login flag and starts a login with the stored phone
 * and password. A login that returns code 200 saves the new token and repeats the balance query,
 * so one resume can lead to two balance requests. Other codes and failures end with a message
 * string passed to T.showShort.
 */
package com.joe.sangaria.mvvm.main.mine.manage.recharge;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.HuiMoney;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.databinding.ActivityRechargeBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class RechargeViewModel implements BaseViewModel, RechargeModel.GetTokenCallBack, RechargeModel.HuiMoneyCallBack {
    private RechargeActivity view;
    private ActivityRechargeBinding binding;
    private RechargeModel model;

    public RechargeViewModel(RechargeActivity view, ActivityRechargeBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new RechargeModel();
        model.setGetTokenCallBack(this);
        model.setHuiMoneyCallBack(this);
    }

    public void getHuiMoney(String token) {
        model.getHuiMoney(token);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void getTokenSuccess(Login result) {
        switch (result.getCode()) {
            case 200:
                SPUtils.put(view, "com.saneki.starday.token", result.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                // Retries with the token that was just saved, which is also the value
                // RechargeActivity reads the next time it is created.
                model.getHuiMoney((String) SPUtils.get(view, "com.saneki.starday.token", ""));
                break;
            // Code 3001 ends the retry chain without a new balance request. The 5001 branch has
            // already set the login flag to false.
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
    public void huiMoneySuccess(HuiMoney huiMoney) {
        switch (huiMoney.getCode()) {
            case 200:
                view.huiMoneySuccess(huiMoney);
                break;
            case 5001:
                // token expired: log in again with the stored credentials
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                // Any code other than 200 or 5001 passes the server's own message text to
                // T.showShort.
                T.showShort(view, huiMoney.getMessage());
                break;
        }
    }

    @Override
    public void huiMoneyError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }
}
