/*
 * Runs the card submission flow for TiedCardActivity. nextStep validates the card, shows progress
 * and starts a card bin lookup. The bank code from the lookup then feeds one of three outcomes,
 * chosen by the activity's type: a rebind request, a transfer SMS request, or a jump to the
 * recharge SMS screen with the details as extras. A 5001 reply from the lookup, rebind or transfer
 * clears the login flag and logs in again with the stored phone and password. A successful login
 * stores the new token and restarts from the lookup rather than from the step that failed.
 * Progress stays visible through that chain and is hidden when a step fails or when the rebind or
 * transfer succeeds.
 */
package com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.CardOut;
import com.joe.sangaria.bean.FindCarBin;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.Trans;
import com.joe.sangaria.databinding.ActivityTiedCardBinding;
import com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.supportbank.SupporbandActivity;
import com.joe.sangaria.mvvm.main.mine.bankcard.verifycard.VerifyCardActivity;
import com.joe.sangaria.mvvm.rechargesms.RechargeSmsActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class TiedCardViewModel implements BaseViewModel,
        TiedCardModel.FindCarBinCallBack, TiedCardModel.GetTokenCallBack,
        TiedCardModel.CardOutCallBack, TiedCardModel.TransCallBack {
    private TiedCardActivity view;
    private ActivityTiedCardBinding binding;
    private TiedCardModel model;
    /**
     * Set from preferences in nextStep; later requests read the token from preferences again
     * instead of from this field.
     */
    private String token;


    /**
     * Binds itself to the layout and subscribes to all four model callbacks before any request can
     * start.
     */
    public TiedCardViewModel(TiedCardActivity view, ActivityTiedCardBinding binding) {
        this.view = view;
        this.binding = binding;
        binding.setViewModel(this);
        model = new TiedCardModel();
        model.setFindCarBinCallBack(this);
        model.setGetTokenCallBack(this);
        model.setCardOutCallBack(this);
        model.setTransCallBack(this);
    }

    public void back(View v) {
        view.finish();
    }

    public void supportBank(View view) {
        Intent intent = new Intent(this.view, SupporbandActivity.class);
        this.view.startActivity(intent);

    }

    public void nextStep(View view) {
        // Length is checked after getCard strips spaces, so "1234 5678 90" (10 digits) is rejected
        // while 11 or more digits pass.
        if (this.view.getCard().length() < 11) {
            T.showShort(this.view, "请输入正确的储蓄卡号！");
            return;
        }
        this.view.showProgress();
        token = (String) SPUtils.get(this.view, "com.saneki.starday.token", "");
        model.getFindCarBin(token, this.view.getCard());
    }


    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void findCarBinSuccess(FindCarBin findCarBin) {
        int code = findCarBin.getCode();
        // 200 moves on to the next step, 5001 triggers a re-login, and any other code ends the
        // flow with the server's message.
        switch (code) {
            case 200:
                //补绑
                if (view.getType() == 1) {
                    // Rebind: the bank code from the lookup is sent with the card number, the
                    // displayed mobile and a token freshly read from preferences.
                    String bankNo = findCarBin.getData().getBank_no();
                    model.getCardOut((String) SPUtils.get(view,
                            "com.saneki.starday.token", ""), view.getCard(), bankNo, view.getCard_mobile());
                } else if (view.getType() == 2) {
                    // Transfer: the order id from the intent is sent as the transaction number.
                    String bankNo = findCarBin.getData().getBank_no();
                    model.huiFuCardTrans((String) SPUtils.get(view,
                            "com.saneki.starday.token", ""), view.getOrderId(), view.getCard(), bankNo, view.getCard_mobile());
                } else {
                    // Recharge makes no request here. RechargeSmsActivity receives the amount,
                    // phone, card and bank code, and this screen closes without calling
                    // hideProgress.
                    String bankNo = findCarBin.getData().getBank_no();
                    Intent intent = new Intent();
                    intent.setClass(view, RechargeSmsActivity.class);
                    intent.putExtra("price", view.getPrice());
                    intent.putExtra("phone", view.getCard_mobile());
                    intent.putExtra("cardNo", view.getCard());
                    intent.putExtra("bank_id", bankNo);
                    view.startActivity(intent);
                    view.finish();
                }

                break;
            case 5001:
                // The login flag is cleared before the re-login; getTokenSuccess sets it back to
                // true only when the login returns 200.
                SPUtils.put(view, "com.saneki.starday.login", false);
                String account = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(account, pwd);
                break;
            default:
                view.hideProgress();
                T.showShort(view, findCarBin.getMessage());
                break;
        }
    }

    @Override
    public void findCarBinError() {
        // Transport failures show a fixed busy message and, unlike 5001 replies, are not retried.
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    //刷新token
    @Override
    public void getTokenSuccess(Login login) {
        int code = login.getCode();
        if (code != 200) {
            // A failed refresh ends the flow with a toast and hides progress.
            view.hideProgress();
            T.showShort(view, R.string.token_error);
        } else {
            // The new token is saved first and then read back for the retried lookup, which passes
            // through the type branches again.
            SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
            SPUtils.put(view, "com.saneki.starday.login", true);
            model.getFindCarBin((String) SPUtils.get(view,
                    "com.saneki.starday.token", ""), view.getCard());
        }
    }

    @Override
    public void getTokenError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void cardOutSuccess(CardOut cardOut) {
        int code = cardOut.getCode();
        switch (code) {
            // Rebind accepted: progress is hidden and the broadcast lets receivers refresh before
            // this screen closes.
            case 200:
                view.hideProgress();
                T.showShort(view, "请求处理中，请具体查看银行列表");
                view.refreshBankCard();
                view.finish();
                break;
            // The same re-login as for the lookup. After the new token arrives, a fresh card bin
            // lookup runs and then the rebind is sent again.
            case 5001:
                SPUtils.put(view, "com.saneki.starday.login", false);
                String account = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(account, pwd);
                break;
            default:
                view.hideProgress();
                T.showShort(view, cardOut.getMessage());
                break;
        }
    }

    @Override
    public void cardOutError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void transSuccess(Trans trans) {
        int code = trans.getCode();
        switch (code) {
            // Transfer SMS sent: VerifyCardActivity receives the order id and phone, and this
            // screen stays open underneath it.
            case 200:
                view.hideProgress();
                T.showShort(view, "短信发送成功");
                Intent intent = new Intent(view, VerifyCardActivity.class);
                intent.putExtra("orderId", view.getOrderId());
                intent.putExtra("phone", view.getCard_mobile());
                view.startActivity(intent);
                break;
            case 5001:
                SPUtils.put(view, "com.saneki.starday.login", false);
                String account = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(account, pwd);
                break;
            default:
                view.hideProgress();
                T.showShort(view, trans.getMessage());
                break;
        }
    }

    @Override
    public void transError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }
}
