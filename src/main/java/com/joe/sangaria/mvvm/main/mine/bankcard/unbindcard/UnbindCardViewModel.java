/*
 * Drives the unbind screen through layout handlers for back, add card, the panel toggle and
 * confirm, plus the model callbacks. Confirm checks the typed phone against the card's mobile and,
 * if it matches, sends the unbind request with values read from the activity. A 5001 reply
 * triggers a login with the stored phone and password. The new token is then saved and the unbind
 * is sent again.
 */
package com.joe.sangaria.mvvm.main.mine.bankcard.unbindcard;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.FeedBack;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.databinding.ActivityUnbindCardBinding;
import com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class UnbindCardViewModel implements BaseViewModel, UnbindCardModel.UntieCardCallBack, UnbindCardModel.GetTokenCallBack {

    private UnbindCardActivity view;
    private UnbindCardModel model;
    private ActivityUnbindCardBinding binding;
    /**
     * Tracks whether the unbind panel is visible; it starts hidden and flips on each unbindCard
     * tap.
     */
    private Boolean isShow = false;

    public UnbindCardViewModel(UnbindCardActivity view, ActivityUnbindCardBinding binding) {
        this.view = view;
        this.binding = binding;
        this.binding.setViewModel(this);
        model = new UnbindCardModel();
        model.setUntieCardCallBack(this);
        model.setGetTokenCallBack(this);
    }

    public void getFindUserCard(String token){
        view.showView(1);
    }

    public void back(View view){
        this.view.finish();
    }

    public void addCard(View view){
        Intent intent = new Intent();
        intent.putExtra("type",1);
        intent.setClass(this.view, TiedCardActivity.class);
        this.view.startActivity(intent);
    }

    public void confirm(View view){
        String phone = binding.phone.getText().toString().trim();
        // Input is trimmed first, so the card's 11-digit mobile with a trailing space passes. Ten
        // digits, or eleven digits that differ from the card's mobile, show a toast and send
        // nothing.
        if (phone.length()==11&&phone.equals(this.view.getPhone())){
            model.getUntieCard(this.view.getToken(),this.view.getBind_card_id(),this.view.getCardType(),this.view.getBank_id(),this.view.getPhone(),this.view.getCard_no());
        }else {
            T.showShort(this.view,"手机号输入不正确");
        }
    }

    public void unbindCard(View view){
        if (!isShow){
            binding.type.setText("取消");
            binding.unbindcard.setVisibility(View.VISIBLE);
            isShow = true;
        }else {
            binding.type.setText("解绑");
            binding.unbindcard.setVisibility(View.GONE);
            isShow = false;
        }
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void untieCardSuccess(FeedBack untieCard) {
        // Dispatches on the server code inside a parsed reply: 200 shows a success toast, 5001
        // starts the re-login, and any other code shows the server's message.
        switch (untieCard.getCode()){
            case 200:
                T.showShort(view,"储蓄卡解绑成功");
                break;
            case 5001:
                // The login flag is cleared here and set true again only when getTokenSuccess
                // receives code 200.
                SPUtils.put(view,"com.saneki.starday.login",false);
                String username = (String) SPUtils.get(view,"com.saneki.starday.phone","");
                String password = (String) SPUtils.get(view,"com.saneki.starday.pwd","");
                model.getToken(username,password);
                break;
            default:
                T.showShort(view,untieCard.getMessage());
                break;
        }
    }

    @Override
    public void untieCardError() {
        T.showShort(view,"服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        if (login.getCode() == 200) {
            SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
            SPUtils.put(view, "com.saneki.starday.login", true);
            // Retries with the token from the login reply, because the activity's token field
            // still holds the value read at startup.
            model.getUntieCard(login.getData().getToken(), view.getBind_card_id(), view.getCardType(), view.getBank_id(), view.getPhone(), view.getCard_no());
        } else {
            T.showShort(view, R.string.token_error);
        }
    }

    @Override
    public void getTokenError() {
        T.showShort(view,"服务器繁忙，请稍后重试");
    }
}
