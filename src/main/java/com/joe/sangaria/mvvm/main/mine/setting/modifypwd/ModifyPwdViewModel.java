/*
 * Connects the password change screen to ModifyPwdModel. confirm checks that both new-password
 * entries match and then sends the change with the saved token. The model's callbacks map the
 * server's code to a toast, to finishing the screen, or to a token refresh. On code 5001 it logs
 * in again with the stored phone and password. When that login returns 200, it saves the new token
 * and repeats the change with the values still on screen.
 */
package com.joe.sangaria.mvvm.main.mine.setting.modifypwd;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.ModifyPwd;
import com.joe.sangaria.databinding.ActivityModifyPwdBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class ModifyPwdViewModel implements BaseViewModel, ModifyPwdModel.ModifyPwdCallBack, ModifyPwdModel.GetTokenCallBack {

    private ModifyPwdActivity view;
    private ActivityModifyPwdBinding binding;
    private final ModifyPwdModel model;

    public ModifyPwdViewModel(ModifyPwdActivity view, ActivityModifyPwdBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new ModifyPwdModel();
        binding.setViewModel(this);
        model.setModifyPwdCallBack(this);
        model.setGetTokenCallBack(this);
    }

    /**
     * The comparison uses trimmed field text, so entries that differ only in surrounding spaces
     * count as equal. The old password is not checked here; only the server checks it.
     */
    public void confirm(View view) {
        if (this.view.getNewPwd().equals(this.view.getNewPwd1())) {
            model.modifyPwd(this.view.toKen(), this.view.getOldPwd(), this.view.getNewPwd());
        } else {
            T.showShort(this.view, "两次密码输入不一一致");
        }
    }

    @Override
    public void ModifyPwdSuccess(ModifyPwd modifyPwd) {
        switch (modifyPwd.getCode()) {
            // On 200 the stored login flag is set to false and the user is told to sign in again.
            case 200:
                view.finish();
                T.showShort(view, "密码修改成功");
                SPUtils.put(view, "com.saneki.starday.login", false);
                T.showShort(view, "请重新登录");
                break;
            case 5001:
                // token expired: log in again with the stored credentials, then retry
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                T.showShort(view, modifyPwd.getMessage());
                break;
        }
    }

    @Override
    public void ModifyPwdError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    public void back(View view) {
        this.view.finish();
    }

    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()) {
            case 200:
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                // Uses the token from the login response, not toKen(), which still returns the
                // value read when the activity was created.
                model.modifyPwd(login.getData().getToken(), view.getOldPwd(), view.getNewPwd());
                break;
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
    public void onDestroy() {
        model.onDestroy();
    }
}
