/*
 * Runs the card lookup for OutDepositActivity. This view model asks OutNewModel for the user's
 * card, and the model answers through the two callback interfaces this class implements. A 200
 * result goes to the activity. A 5001 result starts a login with the phone and password stored in
 * SPUtils; a successful login saves the new token and repeats the lookup. Other codes and failed
 * requests end with a toast.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.databinding.ActivityOutDepositBinding;
import com.joe.sangaria.mvvm.main.mine.outdeposit.question.QuestionActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class OutNewViewModel implements BaseViewModel, OutNewModel.FindUserCardCallBack, OutNewModel.GetTokenCallBack {
    private OutDepositActivity view;
    private ActivityOutDepositBinding binding;
    private OutNewModel model;

    /**
     * Registers itself as both model callbacks before any request can be made, so every result has
     * a receiver. The binding also gets this object, so layout clicks reach back and question.
     */
    public OutNewViewModel(OutDepositActivity view, ActivityOutDepositBinding binding) {
        this.view = view;
        this.binding = binding;
        binding.setViewModel(this);
        model = new OutNewModel();
        model.setFindUserCardCallBack(this);
        model.setGetTokenCallBack(this);
    }

    public void getFindUserCard(String token) {
        // The progress shown here is hidden when the lookup ends with any code other than 5001,
        // or when the lookup or the re-login fails.
        view.showProgress();
        model.getFindUserCard(token);
    }

    public void back(View view) {
        this.view.clickBack();
    }

    public void question(View view) {
        Intent intent = new Intent(this.view, QuestionActivity.class);
        this.view.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void getTokenSuccess(Login login) {
        // Any login code other than 200 ends the flow: the progress shown by getFindUserCard is
        // hidden and the token_error string is shown.
        if (login.getCode() != 200) {
            view.hideProgress();
            T.showShort(view, R.string.token_error);
        } else {
            SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
            SPUtils.put(view, "com.saneki.starday.login", true);
            // The token just saved is read back from SPUtils, so the repeated lookup uses it. If
            // that lookup answers 5001 again, the same re-login path runs again.
            model.getFindUserCard((String) SPUtils.get(view, "com.saneki.starday.token", ""));
        }
    }

    @Override
    public void getTokenError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void findUserCardSuccess(FindUserCard card) {
        // On 5001 the progress stays visible, because the flow goes on through getToken and
        // getTokenSuccess.
        switch (card.getCode()) {
            case 200:
                view.hideProgress();
                view.setFindUserCardSuccess(card);
                break;
            case 5001:
                // token expired: log in again with the stored credentials
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.hideProgress();
                T.showShort(view, card.getMessage());
                break;
        }
    }

    @Override
    public void findUserCardError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }
}
