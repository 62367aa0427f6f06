/*
 * Coordinates the screen's flow. A tap on aliPayAuth fetches an auth sign with the stored token,
 * and code 200 hands it to the activity for the SDK. The resulting auth code comes back through
 * sendAuth to model.auth. If either server response has code 5001, the login flag is cleared and
 * the app logs in again with the stored phone and password. A successful login stores the new
 * token and restarts from getAuthSign. Every branch that ends the flow hides the progress shown at
 * the tap.
 */
package com.joe.sangaria.mvvm.main.mine.setting.alipay;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Auth;
import com.joe.sangaria.bean.AuthSign;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.databinding.ActivityAlipayAuthorizationBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class AlipayAuthorizationViewModel implements BaseViewModel, AlipayAuthorizationModel.GetAuthSignCallBack, AlipayAuthorizationModel.AuthCallBack, AlipayAuthorizationModel.GetTokenCallBack {
    private String token;
    private AlipayAuthorizationActivity view;
    private AlipayAuthorizationModel model;
    private ActivityAlipayAuthorizationBinding binding;

    /**
     * Registers itself as the binding variable, so layout clicks reach aliPayAuth and back, and as
     * the handler for all three model callbacks.
     */
    public AlipayAuthorizationViewModel(AlipayAuthorizationActivity view, ActivityAlipayAuthorizationBinding binding) {
        this.view = view;
        this.binding = binding;
        this.model = new AlipayAuthorizationModel();
        binding.setViewModel(this);
        model.setGetAuthSignCallBack(this);
        model.setAuthCallBack(this);
        model.setGetTokenCallBack(this);
    }

    public void aliPayAuth(View v) {
       // Only state 0 starts the flow; once isAliPayAuthSuccess sets 1, taps do nothing.
       if(view.getState() == 0){
           view.showProgress();
           token = (String) SPUtils.get(view, "com.saneki.starday.token", "");
           model.getAuthSign(token);
       }
    }

    /**
     * The token comes from the activity's toKen, not from this class's token field.
     */
    public void sendAuth(String authCode, String token) {
        model.auth(authCode, token);
    }

    @Override
    public void authSuccess(Auth auth) {
        switch (auth.getCode()) {
            // Order matters: hide progress, broadcast the refresh, then mark state 1 and post the
            // button update.
            case 200:
                view.hideProgress();
                view.refreshSetting();
                view.isAliPayAuthSuccess();
                break;
            // Progress stays visible because getToken continues the flow, which restarts at
            // getAuthSign, so the SDK step runs again.
            case 5001:
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String password = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, password);
                break;
            // Any other code shows the server's own message.
            default:
                view.hideProgress();
                T.showShort(view,auth.getMessage());
                break;
        }
    }

    @Override
    public void authError() {
        view.hideProgress();
        T.showShort(view,"服务器繁忙，请稍后重试");
    }

    @Override
    public void authSignSuccess(AuthSign authSign) {
        switch (authSign.getCode()) {
            // Progress stays visible here; the activity's handler hides it if the SDK step fails.
            case 200:
                view.aliPayAuth(authSign);
                break;
            case 5001:
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String password = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, password);
                break;
            default:
                view.hideProgress();
                T.showShort(view,"获取授权失败");
                break;
        }
    }

    @Override
    public void authSignError() {
        view.hideProgress();
        T.showShort(view,"服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()) {
            // The token is saved and then read back from storage for the retry, for example 5001
            // from auth, then getToken with 200, then getAuthSign, then the SDK again.
            case 200:
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                model.getAuthSign((String) SPUtils.get(view, "com.saneki.starday.token", ""));
                break;
            // 3001 gets its own message, separate from the generic failure.
            case 3001:
                view.hideProgress();
                T.showShort(view,"密码过期，请重新登录");
                break;
            default:
                view.hideProgress();
                T.showShort(view,"token获取不正确，请重新登录");
                break;
        }
    }

    @Override
    public void getTokenError() {
        view.hideProgress();
        T.showShort(view,"toKen过期，请重新登录");
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    /**
     * Bound from the layout; it closes the screen, and onDestroy then cancels the model's request.
     */
    public void back(View v) {
        view.finish();
    }
}
