/*
 * Connects the card-pay screen to BankCardPayModel. It loads the user's cards and switches the
 * activity's state with showView. When the user pays, it starts the SMS recharge step with the
 * activity's selected card. A 5001 reply to the card query triggers a login with the stored phone
 * and password, and a successful login saves the token and reruns the query.
 */
package com.joe.sangaria.mvvm.cardpay;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.databinding.ActivityBankCardPayBinding;
import com.joe.sangaria.mvvm.rechargesms.RechargeSmsActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class BankCardPayViewModel implements BaseViewModel, BankCardPayModel.FindUserCardCallBack, BankCardPayModel.GetTokenCallBack {
    private BankCardPayActivity view;
    private ActivityBankCardPayBinding binding;
    private BankCardPayModel model;

    public BankCardPayViewModel(BankCardPayActivity view, ActivityBankCardPayBinding binding) {
        this.view = view;
        this.binding = binding;
        binding.setViewModel(this);
        model = new BankCardPayModel();
        model.setFindUserCardCallBack(this);
        model.setGetTokenCallBack(this);
    }

    public void getFindUserCard(String token) {
        // Switches to state 1 before the request; the callbacks switch to 2 on success and to 3 on
        // any failure.
        view.showView(1);
        model.getFindUserCard(token);
    }

    public void back(View view) {
        this.view.finish();
    }

    public void payment(View view) {
        // Passes the price, phone, card number and card id to RechargeSmsActivity, then finishes
        // this screen so back does not return to it. Without a qualifying card, a message is shown
        // instead.
        if (this.view.getNext()) {
            Intent intent = new Intent();
            intent.setClass(this.view, RechargeSmsActivity.class);
            intent.putExtra("price", this.view.getRechargePrice());
            intent.putExtra("phone", this.view.getPhone());
            intent.putExtra("cardNo", this.view.getCardNo());
            intent.putExtra("bank_id", this.view.getBank_id());
            this.view.startActivity(intent);
            this.view.finish();
        } else {
            T.showShort(this.view, "未绑定储蓄卡");
        }
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void findUserCardSuccess(FindUserCard findUserCard) {
        // On 200 the screen moves to state 2 and the data goes to the activity. On 5001 the stored
        // login flag is cleared and the user is logged in again, and the view state stays
        // unchanged until the login reply. Other codes switch to 3 and show the message.
        switch (findUserCard.getCode()) {
            case 200:
                view.showView(2);
                view.setFindUserCardSuccess(findUserCard);
                break;
            case 5001:
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.showView(3);
                T.showShort(view, findUserCard.getMessage());
                break;
        }
    }

    @Override
    public void findUserCardError() {
        view.showView(3);
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        // On 200 the new token and flag are stored, then the card query is repeated with the token
        // read back from preferences. 3001 and all other codes switch to 3 with a log-in-again
        // message.
        switch (login.getCode()) {
            case 200:
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                model.getFindUserCard((String) SPUtils.get(view, "com.saneki.starday.token", ""));
                break;
            case 3001:
                view.showView(3);
                T.showShort(view, "密码过期，请重新登录");
                break;
            default:
                view.showView(3);
                T.showShort(view, "token获取不正确，请重新登录");
                break;
        }
    }

    @Override
    public void getTokenError() {
        view.showView(3);
        T.showShort(view, "toKen过期，请重新登录");
    }
}
