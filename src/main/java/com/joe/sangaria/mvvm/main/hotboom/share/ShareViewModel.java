/*
 * Mediates between ShareActivity and ShareModel: the activity calls it to start requests, and it
 * registers itself for all three model callbacks and routes each response code to an activity
 * method or a toast. When the invite-link request returns 5001 it marks the user logged out, logs
 * in again with the stored phone and password, saves the new token and repeats the invite-link
 * request. Layout click handlers for rules, copy, back, retry and share also live here.
 */
package com.joe.sangaria.mvvm.main.hotboom.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.HomeInviteFriendMoneyRespond;
import com.joe.sangaria.bean.HomeInviteRespond;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.databinding.ActivityShareBinding;
import com.joe.sangaria.dialog.ActivityRulesDoalog;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class ShareViewModel implements BaseViewModel, ShareModel.getInviteLinkCallBack, ShareModel.GetTokenCallBack, ShareModel.HomeInviteFriendMoneyCallBack {

    private ShareActivity view;
    /**
     * Created in the constructor and never replaced, so the callbacks registered there stay in
     * place for the view model's lifetime.
     */
    private final ShareModel model;
    private ActivityShareBinding binding;
    /**
     * Last token used for the invite link, updated by getInviteLink and getTokenSuccess; the retry
     * handler error() resends with it.
     */
    private String token;
    private ActivityRulesDoalog doalog;

    public ShareViewModel(ShareActivity view, ActivityShareBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new ShareModel();
        binding.setViewModel(this);
        // The callbacks are registered before any request method can run, because the model
        // invokes them without null checks.
        model.setGetInviteLinkCallBack(this);
        model.setGetTokenCallBack(this);
        model.setHomeInviteFriendMoneyCallBack(this);
    }

    /**
     * 分享邀请码
     */
    public void getInviteLink(String token) {
        this.token = token;
        view.showView(1);
        model.getInviteLink(token);
    }

    /**
     * 活动规则
     *
     * @param view
     */
    public void activityRulesDoalog(View view) {
        // The dialog is built once and reused on later clicks.
        if (doalog == null)
            doalog = new ActivityRulesDoalog();
        doalog.show(this.view.getSupportFragmentManager(), "ActivityRulesDoalog");
    }

    public void copyContentToClipboard(View view) {
        // Copies whatever text the invite-code view shows at that moment, trimmed; the handler in
        // ShareActivity fills it once the invite link arrives.
        copyContentToClipboard(binding.inviteCode.getText().toString().trim(), this.view);
    }

    public void copyContentToClipboard(String content, Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
        T.showShort(this.view, "复制成功");
    }

    public void back(View view) {
        this.view.finish();
    }

    /**
     * 网络连接错误时 点击会调用
     *
     * @param view
     */
    public void error(View view) {
        model.getInviteLink(token);
    }


    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void InviteLinkSuccess(HomeInviteRespond homeInviteRespond) {
        int code = homeInviteRespond.getCode();
        switch (code) {
            case 200:
                view.setInviteLink(homeInviteRespond);
                break;
            case 5001:
                // Example: code 5001 calls showView(1), login answers 200, the new token is saved
                // and getInviteLink runs again; if that returns 200 the activity receives the
                // link.
                view.showView(1);
                SPUtils.put(view, "com.saneki.starday.login", false);
                String mobile = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(mobile, pwd);
                break;
            default:
                view.showView(3);
                break;
        }
    }

    @Override
    public void InviteLinkError() {
        view.showView(3);
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        int code = login.getCode();
        switch (code) {
            case 200:
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                token = login.getData().getToken();
                SPUtils.put(view, "com.saneki.starday.login", true);
                // Rereads the token from SPUtils right after writing it, so the request uses the
                // stored value, which ShareActivity also reads on refresh.
                model.getInviteLink((String) SPUtils.get(view, "com.saneki.starday.token", ""));
                break;
            case 3001:
                T.showShort(view, "密码过期，请重新登录");
                view.showView(3);
                break;
            default:
                T.showShort(view, "token获取不正确，请重新登录");
                view.showView(3);
                break;
        }
    }

    @Override
    public void getTokenError() {
        T.showShort(view, "toKen过期，请重新登录");
        view.showView(3);
    }

    /**
     * 分享
     *
     * @param view
     */
    public void share(View view) {
        this.view.share();
    }

    public void homeInviteFriendMoney(String token, int page) {
        model.homeInviteFriendMoney(token, page);
    }

    @Override
    public void homeInviteFriendMoneySuccess(HomeInviteFriendMoneyRespond friendMoneyRespond) {
        // Only code 200 reaches the activity; any other code shows the server's message and leaves
        // the list as it was.
        if (friendMoneyRespond.getCode() != 200) {
            T.showShort(view, friendMoneyRespond.getMessage());
        } else {
            view.setHomeInviteFriendMoney(friendMoneyRespond);
        }
    }

    @Override
    public void homeInviteFriendMoneyError() {
        // A network failure on the reward list only shows a toast and does not change the view
        // state.
        T.showShort(view, "服务器繁忙，请稍后重试");
    }
}
