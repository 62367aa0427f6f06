/*
 * Sits between the bank card screen and BankCardModel, starting requests and branching on the code
 * in each reply. Code 200 updates the activity. Code 5001 clears the login flag, logs in again
 * with the stored phone and password, then replays the interrupted request chosen by the type
 * field. For unbinding, that replay uses the arguments saved in bind_card_id, cardType, bank_id
 * and phone. Code 6050 on the list may show a hint dialog and hides the add button.
 */
package com.joe.sangaria.mvvm.main.mine.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.FeedBack;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.databinding.ActivityBankCardBinding;
import com.joe.sangaria.dialog.HintDialog;
import com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class BankCardViewModel implements BaseViewModel, BankCardModel.FindUserCardCallBack, BankCardModel.GetTokenCallBack, BankCardModel.UntieCardCallBack, BankCardModel.GetRefreshCallBack {

    private ActivityBankCardBinding binding;
    private BankCardActivity view;
    private BankCardModel model;

    /**
     * Registers itself for all four model callbacks before any request can be made.
     */
    public BankCardViewModel(BankCardActivity view, ActivityBankCardBinding binding) {
        this.view = view;
        this.binding = binding;
        binding.setViewModel(this);
        model = new BankCardModel();
        model.setFindUserCardCallBack(this);
        model.setGetTokenCallBack(this);
        model.setUntieCardCallBack(this);
        model.setGetRefreshCallBack(this);
    }

    public void setRefresh(String token) {
        model.getRefresh(token);
    }

    /**
     * Calls showView(1) before the request. Each reply path then calls showView(2), except 5001,
     * which keeps that state while it logs in again.
     */
    public void getFindUserCard(String token) {
        view.showView(1);
        model.getFindUserCard(token);
    }

    public void back(View view) {
        // Written as this.view because the click parameter hides the activity field.
        this.view.finish();
    }

    //新增银行卡
    public void addCard(View view) {
        Intent intent = new Intent();
        intent.putExtra("type", 1);
        intent.setClass(this.view, TiedCardActivity.class);
        this.view.startActivity(intent);
    }

    /**
     * -1 until a 5001 reply arrives. 1 replays the card list and 2 replays the unbinding, and
     * getTokenSuccess treats any value other than 1 as unbinding.
     */
    private int type = -1;
    private String bind_card_id;
    private String cardType;
    private String bank_id;
    private String phone;

    //解绑银行卡
    public void getUntieCard(String token, String bindCardId, String cardType, String bankId, String phone) {
        // Saved so a replay after re-login can resend the same unbinding request.
        this.bind_card_id = bindCardId;
        this.cardType = cardType;
        this.bank_id = bankId;
        this.phone = phone;

        model.getUntieCard(token, bindCardId, cardType, bankId, phone);

    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void findUserCardSuccess(FindUserCard findUserCard) {
        int code = findUserCard.getCode();
        switch (code) {
            case 200:
                view.showView(2);
                view.setFindUserCardSuccess(findUserCard);
                break;
            case 5001:
                type = 1;
                // Clears the login flag first. getTokenSuccess sets it back to true only if the
                // new login returns 200.
                SPUtils.put(view, "com.saneki.starday.login", false);

                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String password = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");

                model.getToken(phone, password);
                break;
            case 6050:
                // Defaults to true, so the hint shows unless this preference has been stored as
                // false.
                boolean isShow = (Boolean) SPUtils.get(view, "weikaihu_tip", true);
                if (isShow) {
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setCancelable(false);

                    Bundle bundle = new Bundle();
                    bundle.putInt("state", 4);
                    hintDialog.setArguments(bundle);

                    hintDialog.show(view.getSupportFragmentManager(), "HintDialog");
                }

                // Hides addTX whether or not the dialog was shown.
                binding.addTX.setVisibility(View.GONE);

                view.showView(2);
                break;
            default:
                view.showView(2);
                T.showShort(view, findUserCard.getMessage());
                break;
        }
    }

    @Override
    public void findUserCardError() {
        view.showView(2);
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void untieCardSuccess(FeedBack feedBack) {
        int code = feedBack.getCode();
        switch (code) {
            case 200:
                // Ends the progress that onDelete showed, then reloads the list through the
                // loading path.
                view.hideProgress();
                T.showShort(view, "储蓄卡解绑成功");
                String token = (String) SPUtils.get(view, "com.saneki.starday.token", "");
                getFindUserCard(token);
                break;
            case 5001:
                // Marks unbinding as the request to replay once a new token is obtained.
                type = 2;
                SPUtils.put(view, "com.saneki.starday.login", false);

                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String password = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");

                model.getToken(phone, password);
                break;
            default:
                T.showShort(view, feedBack.getMessage());
                break;
        }
    }

    @Override
    public void untieCardError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        // Example: an unbinding gets 5001, so type becomes 2. The login returns 200, so the new
        // token is stored and getUntieCard is resent with the saved bind_card_id and other
        // arguments.
        if (login.getCode() == 200) {
            //记录本地token
            SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
            SPUtils.put(view, "com.saneki.starday.login", true);
            if (type == 1) {
                // Calls the model directly rather than getFindUserCard, so showView(1) is not
                // repeated. The list reply then lands in findUserCardSuccess.
                model.getFindUserCard((String) SPUtils.get(view, "com.saneki.starday.token", ""));
            } else {
                model.getUntieCard((String) SPUtils.get(view, "com.saneki.starday.token", ""), bind_card_id, cardType, bank_id, phone);
            }
        } else {
            // Restores the content view because the interrupted request will not be retried.
            view.showView(2);
            T.showShort(view, R.string.token_error);
        }
    }

    @Override
    public void getTokenError() {
        view.showView(2);
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void refreshSuccess(FindUserCard findUserCard) {
        int code = findUserCard.getCode();
        switch (code) {
            case 200:
                view.finishRefresh(true);
                view.refreshSuccess(findUserCard);
                break;
            case 5001:
                // Sets type 1, so the replay after login goes through findUserCardSuccess, not
                // refreshSuccess. The spinner is therefore ended here as failed.
                type = 1;
                view.finishRefresh(false);
                view.showView(1);
                SPUtils.put(view, "com.saneki.starday.login", false);

                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String password = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");

                //获取token
                model.getToken(phone, password);
                break;
            default:
                // Other codes only stop the spinner, with no message shown.
                view.finishRefresh(false);
                break;
        }
    }

    @Override
    public void refreshError() {
        // Network failure during a pull stops the spinner as failed and leaves the list unchanged.
        view.finishRefresh(false);
    }

}
