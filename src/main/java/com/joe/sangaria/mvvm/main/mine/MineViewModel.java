/*
 * Backs the data-bound "mine" screen: it loads the member's profile through MineModel, feeds the
 * results to MineFragment and turns clicks in the layout into activity launches. The constructor
 * binds itself to the layout and registers itself for all four of the model's callbacks, so every
 * request issued later reports back into this class. When a profile load returns code 5001, it
 * requests a new token with the phone and password saved through SPUtils. A good token response
 * saves the token and repeats the load. A failed one wipes the saved session keys and restarts at
 * NewLoginActivity. The token field keeps the last token used for a load, so a finished avatar
 * upload can reload the profile with it.
 */
package com.joe.sangaria.mvvm.main.mine;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.bean.UpdateImg;
import com.joe.sangaria.databinding.FragmentMineBinding;
import com.joe.sangaria.dialog.VerifiedDialog;
import com.joe.sangaria.mvvm.discountcoupon.DiscountCouponActivity;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.main.hotboom.share.ShareActivity;
import com.joe.sangaria.mvvm.main.mine.bankcard.BankCardActivity;
import com.joe.sangaria.mvvm.main.mine.feedback.FeedBackActivity;
import com.joe.sangaria.mvvm.main.mine.mymachine.MyMachineActivity;
import com.joe.sangaria.mvvm.main.mine.myorder.MyOrderActivity;
import com.joe.sangaria.mvvm.main.mine.notsoldout.NotSoldOutActivity;
import com.joe.sangaria.mvvm.main.mine.setting.SettingActivity;
import com.joe.sangaria.mvvm.main.mine.setting.verified.VerifiedActivity;
import com.joe.sangaria.mvvm.main.mine.statistics.StatisticsActivity;
import com.joe.sangaria.mvvm.main.mine.transactiondetail.TransactionDetailActivity;
import com.joe.sangaria.mvvm.myassets.MyAssetsActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class MineViewModel implements BaseViewModel, MineModel.MyCallBack, MineModel.GetTokenCallBack, MineModel.GetRefreshCallBack,MineModel.UpdateimgCallBack {

    /**
     * Host fragment; it supplies the context and activity for SPUtils, toasts and intents, and
     * receives showView, setMy and finishRefresh.
     */
    private MineFragment view;
    private FragmentMineBinding binding;
    private final MineModel model;
    /**
     * Written by getMy and getTokenSuccess and read by updateimgSuccess; it stays null until one
     * of those writers has run.
     */
    private String token;

    public MineViewModel(MineFragment view, FragmentMineBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new MineModel();
        // Hands this object to the layout so its bindings can call the handlers below that take a
        // View argument.
        this.binding.setViewModel(this);
        model.setMyCallBack(this);
        model.setGetTokenCallBack(this);
        model.setGetRefreshCallBack(this);
        model.setUpdateimgCallBack(this);
    }

    /**
     * Shows state 1 before the request is sent, and keeps the token so a later avatar upload can
     * reload with the same one.
     */
    public void getMy(String token) {
        view.showView(1);
        this.token = token;
        model.getMy(token);
    }

     public void shareActivity(View view){
         // The login flag defaults to false when the key is absent, so a fresh install goes to the
         // login screen.
         if((boolean)SPUtils.get(this.view.getActivity(),"com.saneki.starday.login",false)){
             Intent intent = new Intent(this.view.getActivity(), ShareActivity.class);
             this.view.getActivity().startActivity(intent);
         }else {
             Intent intent = new Intent(this.view.getActivity(), NewLoginActivity.class);
             this.view.getActivity().startActivity(intent);
         }
     }
    @Override
    public void setMySuccess(My my) {
        switch (my.getCode()) {
            case 200:
                view.showView(2);
                view.setMy(my);
                break;
            case 5001:
                // log in again with the stored credentials
                view.showView(1);
                // The flag is cleared before the token request; only a code-200 token response in
                // getTokenSuccess sets it back to true. Missing phone or password reach getToken
                // as empty strings.
                SPUtils.put(view.getContext(),"com.saneki.starday.login",false);
                String phone = (String) SPUtils.get(view.getContext(),"com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view.getContext(),"com.saneki.starday.pwd","");
                model.getToken(phone, pwd);
                break;
            case 6054:
                // clear the stored session and go back to the login screen
                T.showShort(view.getActivity(),my.getMessage());
                // The same nine keys are cleared in both profile callbacks, in getTokenSuccess and
                // in getTokenError, so a new session key must be added in all four places.
                SPUtils.put(view.getActivity(),"com.saneki.starday.login",false);
                SPUtils.put(view.getActivity(),"com.saneki.starday.phone","");
                SPUtils.put(view.getActivity(),"com.saneki.starday.token","");
                SPUtils.put(view.getActivity(),"com.saneki.starday.pwd","");
                SPUtils.put(view.getActivity(),"com.saneki.starday.setpaypwd",false);
                SPUtils.put(view.getActivity(),"com.saneki.starday.alipayauth",false);
                SPUtils.put(view.getActivity(),"com.saneki.starday.verified",false);
                SPUtils.put(view.getActivity(),"com.saneki.starday.gesture",false);
                SPUtils.put(view.getActivity(),"com.saneki.starday.realname","");
                Intent intent = new Intent(view.getActivity(), NewLoginActivity.class);
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the login screen
                // cannot return here. finish() also ends the current activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                view.getActivity().startActivity(intent);
                view.getActivity().finish();
                break;
            default:
                T.showShort(view.getActivity(),my.getMessage());
                view.showView(3);
                break;
        }
    }

    @Override
    public void refreshSuccess(My my) {
        // The pull-to-refresh indicator is stopped as a success for every response code, including
        // the ones that lead to a re-login.
        view.finishRefresh(true);
        switch (my.getCode()) {
            case 200:
                view.showView(2);
                view.setMy(my);
                break;
            // A re-login started here runs through getTokenSuccess, which calls model.getMy rather
            // than getRefresh.
            case 5001:
                // log in again with the stored credentials
                view.showView(1);
                SPUtils.put(view.getContext(),"com.saneki.starday.login",false);
                String phone = (String) SPUtils.get(view.getContext(),"com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view.getContext(),"com.saneki.starday.pwd","");
                model.getToken(phone, pwd);
                break;
            case 6054:
                // clear the stored session and go back to the login screen
                T.showShort(view.getActivity(),my.getMessage());
                SPUtils.put(view.getActivity(),"com.saneki.starday.login",false);
                SPUtils.put(view.getActivity(),"com.saneki.starday.phone","");
                SPUtils.put(view.getActivity(),"com.saneki.starday.token","");
                SPUtils.put(view.getActivity(),"com.saneki.starday.pwd","");
                SPUtils.put(view.getActivity(),"com.saneki.starday.setpaypwd",false);
                SPUtils.put(view.getActivity(),"com.saneki.starday.alipayauth",false);
                SPUtils.put(view.getActivity(),"com.saneki.starday.verified",false);
                SPUtils.put(view.getActivity(),"com.saneki.starday.gesture",false);
                SPUtils.put(view.getActivity(),"com.saneki.starday.realname","");
                Intent intent = new Intent(view.getActivity(), NewLoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                view.getActivity().startActivity(intent);
                view.getActivity().finish();
                break;
            default:
                T.showShort(view.getActivity(),my.getMessage());
                view.showView(3);
                break;
        }
    }

    @Override
    public void refreshError() {
        // Only the refresh indicator reacts; no toast is shown and the current view state is kept.
        view.finishRefresh(false);

    }

    @Override
    public void setMyError() {
        // Unlike refreshError, this shows a toast and switches to state 3.
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
        view.showView(3);
    }

    public void error(View view) {
        // Retries with the stored token, which a re-login renews.
        getMy((String) SPUtils.get(this.view.getContext(),"com.saneki.starday.token",""));
    }

    public void isVerified(View view){
        // Nothing happens when the verified flag is already true, so this handler only offers the
        // verification dialog.
        if(!(boolean)SPUtils.get(this.view.getActivity(),"com.saneki.starday.verified",false)){
            VerifiedDialog verifiedDialog = new VerifiedDialog();
            verifiedDialog.setVerifiedDialogCallBack(new VerifiedDialog.VerifiedDialogCallBack() {
                @Override
                public void goVerified() {
                    // The qualified MineViewModel.this.view is needed because the handler's View
                    // parameter, also named view, hides the field here.
                    Intent intent = new Intent(MineViewModel.this.view.getActivity(), VerifiedActivity.class);
                    MineViewModel.this.view.startActivity(intent);
                }
            });
            // The dialog is attached to the host activity's support fragment manager under the tag
            // "verifiedDialog".
            verifiedDialog.show(this.view.getActivity().getSupportFragmentManager(), "verifiedDialog");
        }
    }

    public void setting(View view) {
        Intent intent = new Intent();
        intent.setClass(this.view.getActivity(), SettingActivity.class);
        // Launches through the fragment rather than its activity, as each plain navigation handler
        // below also does.
        this.view.startActivity(intent);
    }

    public void myMachineActivity(View view){
        Intent intent = new Intent();
        intent.setClass(this.view.getActivity(), MyMachineActivity.class);
        this.view.startActivity(intent);

    }

    public void myAssetsActivity(View view) {
        Intent intent = new Intent();
        intent.setClass(this.view.getActivity(), MyAssetsActivity.class);
        this.view.startActivity(intent);
    }

    public void outDeposit(View view){
        // The fragment carries out this action and the next one; this class only forwards the
        // click.
        this.view.outDeposit();
    }
    public void updateImg(View view){
        this.view.updateImg();
    }

    public void discountCouponActivity(View view){
        Intent intent = new Intent();
        intent.setClass(this.view.getActivity(), DiscountCouponActivity.class);
        this.view.startActivity(intent);
    }

    public void notSoldOut(View view){
        Intent intent = new Intent();
        intent.setClass(this.view.getActivity(), NotSoldOutActivity.class);
        this.view.startActivity(intent);
    }
    public void feedback(View view){
        Intent intent = new Intent();
        intent.setClass(this.view.getActivity(), FeedBackActivity.class);
        this.view.startActivity(intent);
    }
    public void transaction(View view) {
        Intent intent = new Intent();
        intent.setClass(this.view.getActivity(), TransactionDetailActivity.class);
        this.view.startActivity(intent);
    }
    public void statistics(View view) {
        Intent intent = new Intent();
        intent.setClass(this.view.getActivity(), StatisticsActivity.class);
        this.view.startActivity(intent);
    }
    public void bankcard(View view){
        // Bank cards open only when the verified flag is true; otherwise the same dialog as in
        // isVerified is shown.
        if((boolean)SPUtils.get(this.view.getActivity(),"com.saneki.starday.verified",false)){
            Intent intent = new Intent();
            intent.setClass(this.view.getActivity(), BankCardActivity.class);
            this.view.startActivity(intent);
        }else {
            VerifiedDialog verifiedDialog = new VerifiedDialog();
            verifiedDialog.setVerifiedDialogCallBack(new VerifiedDialog.VerifiedDialogCallBack() {
                @Override
                public void goVerified() {
                    Intent intent = new Intent(MineViewModel.this.view.getActivity(), VerifiedActivity.class);
                    MineViewModel.this.view.startActivity(intent);
                }
            });
            verifiedDialog.show(this.view.getActivity().getSupportFragmentManager(), "verifiedDialog");
        }
    }
    public void myOrder(View view){
        Intent intent = new Intent();
        intent.setClass(this.view.getActivity(), MyOrderActivity.class);
        this.view.startActivity(intent);
    }
    public void share(View view){
        // Unlike shareActivity, this handler opens ShareActivity without checking the login flag.
        Intent intent = new Intent();
        intent.setClass(this.view.getActivity(), ShareActivity.class);
        this.view.startActivity(intent);
    }

    @Override
    public void getTokenSuccess(Login login) {
        // login.getData() is read only on code 200.
        if (login.getCode() == 200) {
            SPUtils.put(view.getContext(),"com.saneki.starday.token", login.getData().getToken());
            SPUtils.put(view.getContext(),"com.saneki.starday.login",true);
            // Reads the token back from SPUtils, so the field always matches the stored value
            // before the profile is reloaded.
            token = (String) SPUtils.get(view.getContext(),"com.saneki.starday.token","");
            // Calls the model directly, so state 1, already shown by the 5001 branch, is not set
            // again.
            model.getMy(token);
        } else {
            // Any code other than 200 ends the session the same way as a 6054 profile response,
            // but with a string resource as the toast text.
            T.showShort(view.getContext(), R.string.token_error);
            SPUtils.put(view.getActivity(),"com.saneki.starday.login",false);
            SPUtils.put(view.getActivity(),"com.saneki.starday.phone","");
            SPUtils.put(view.getActivity(),"com.saneki.starday.token","");
            SPUtils.put(view.getActivity(),"com.saneki.starday.pwd","");
            SPUtils.put(view.getActivity(),"com.saneki.starday.setpaypwd",false);
            SPUtils.put(view.getActivity(),"com.saneki.starday.alipayauth",false);
            SPUtils.put(view.getActivity(),"com.saneki.starday.verified",false);
            SPUtils.put(view.getActivity(),"com.saneki.starday.gesture",false);
            SPUtils.put(view.getActivity(),"com.saneki.starday.realname","");
            Intent intent = new Intent(view.getActivity(), NewLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            view.getActivity().startActivity(intent);
            view.getActivity().finish();
        }
    }

    @Override
    public void getTokenError() {
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
        SPUtils.put(view.getActivity(),"com.saneki.starday.login",false);
        SPUtils.put(view.getActivity(),"com.saneki.starday.phone","");
        SPUtils.put(view.getActivity(),"com.saneki.starday.token","");
        SPUtils.put(view.getActivity(),"com.saneki.starday.pwd","");
        SPUtils.put(view.getActivity(),"com.saneki.starday.setpaypwd",false);
        SPUtils.put(view.getActivity(),"com.saneki.starday.alipayauth",false);
        SPUtils.put(view.getActivity(),"com.saneki.starday.verified",false);
        SPUtils.put(view.getActivity(),"com.saneki.starday.gesture",false);
        SPUtils.put(view.getActivity(),"com.saneki.starday.realname","");
        Intent intent = new Intent(view.getActivity(), NewLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        view.getActivity().startActivity(intent);
        view.getActivity().finish();
    }

    @Override
    public void onDestroy() {
        // The model's own cleanup is triggered from here; this class holds no other resources.
        model.onDestroy();
    }

    public void refresh(String token) {
        // The token is passed straight through and not stored in the field, so updateimgSuccess
        // keeps using the token from the last getMy or re-login.
        model.getRefresh(token);
    }

    public void update(String memberId, String path) {
        // The result arrives in updateimgSuccess or updateimgError.
        model.update(memberId, path);
    }

    @Override
    public void updateimgSuccess(UpdateImg updateImg) {
        // On 200 the profile is reloaded through the model with the saved token, skipping getMy,
        // so the view does not switch to state 1 during the reload.
        if (updateImg.getCode() == 200) {
            model.getMy(token);
        } else {
            // getMessage() is converted with toString() before being shown.
            T.showShort(view.getActivity(), updateImg.getMessage().toString());
        }
    }

    @Override
    public void updateimgError() {
        // A failed upload shows only a toast; the view state and the loaded profile stay as they
        // were.
        T.showShort(view.getActivity(),"服务器繁忙，请稍后重试");
    }
}
