/*
 * Drives the card-list screen. It registers itself on the layout, sends the card request through
 * the model and turns each reply into a screen state with showView: 1 before the request, 2 on
 * success and 3 on failure, plus a toast. A reply with code 5001 starts a silent login with the
 * phone and password saved in SPUtils. When that login succeeds, the new token is saved and the
 * card request is sent again with it. Two click handlers open TiedCardActivity with type 1 or type
 * 2.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit.outcard;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.databinding.ActivityCashCardBinding;
import com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class CashCardViewModel implements BaseViewModel, CashCardModel.FindUserCardCallBack, CashCardModel.GetTokenCallBack {
    private ActivityCashCardBinding binding;
    private CashCardModel model;
    private CashCardActivity view;

    public CashCardViewModel(CashCardActivity view,ActivityCashCardBinding binding) {
        this.view =view;
        this.binding = binding;
        // Sets this object as the layout's viewModel variable, which is how the methods taking a
        // View can be bound to clicks.
        binding.setViewModel(this);
        this.model =new CashCardModel();
        // Both callbacks are set here before any request can start, because the model calls them
        // without a null check.
        model.setFindUserCardCallBack(this);
        model.setGetTokenCallBack(this);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    public void getFindUserCard(String token){
        view.showView(1);
        model.getFindUserCard(token);
    }

    public void back(View v){
        view.finish();
    }

    public void addCard(View v){
        Intent intent = new Intent();
        intent.putExtra("type",1);
        intent.setClass(view,TiedCardActivity.class);
        view.startActivity(intent);
    }

    public void addFkCard(View v){
        Intent intent = new Intent();
        intent.putExtra("type",2);
        intent.setClass(view,TiedCardActivity.class);
        view.startActivity(intent);
    }


    @Override
    public void findUserCardSuccess(FindUserCard findUserCard) {
        // The default branch comes first in the switch, but it only runs for codes other than 200
        // and 5001; case order does not affect matching.
        switch (findUserCard.getCode()){
            default:
                view.showView(3);
                T.showShort(view,findUserCard.getMessage());
                break;
            case 200:
                view.showView(2);
                view.setFindUserCardSuccess(findUserCard);
                break;
            case 5001:
                // mark as logged out and request a new token with the saved credentials
                SPUtils.put(view,"com.saneki.starday.login",false);
                // Empty strings are the defaults when nothing is saved. The login is still sent,
                // and its reply goes to getTokenSuccess or getTokenError.
                String phone = (String) SPUtils.get(view,"com.saneki.starday.phone","");
                String pwd = (String) SPUtils.get(view,"com.saneki.starday.pwd","");
                model.getToken(phone,pwd);
                break;
        }
    }

    @Override
    public void findUserCardError() {
        // Reached on a network or parsing failure, as opposed to a reply carrying an error code.
        view.showView(3);
        T.showShort(view,"服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        // Saves the new token where CashCardActivity reads it on its next start, then sends the
        // card request again with the new token directly.
        if (login.getCode() == 200) {
            SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
            SPUtils.put(view, "com.saneki.starday.login", true);
            model.getFindUserCard(login.getData().getToken());
        } else {
            // Any login code other than 200 ends the flow in the error state.
            view.showView(3);
            T.showShort(view, R.string.token_error);
        }
    }

    @Override
    public void getTokenError() {
        view.showView(3);
        T.showShort(view,"服务器繁忙，请稍后重试");
    }
}
