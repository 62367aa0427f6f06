/*
 * Handles the verify-card screen's back action and the replies from VerifyCardModel. A 200 reply
 * writes its data into the smsNum view. A 5001 reply clears the login flag and logs in again with
 * the phone and password kept in preferences. A successful login stores the new token and repeats
 * the request, while other login codes or failures only show a message.
 */
package com.joe.sangaria.mvvm.main.mine.bankcard.verifycard;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.HuifuSmsNum;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.databinding.ActivityVerifyCardBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class VerifyCardViewModel implements BaseViewModel , VerifyCardModel.HuifuSmsNumCallBack , VerifyCardModel.GetTokenCallBack {
    private VerifyCardActivity view;
    private ActivityVerifyCardBinding binding;
    private VerifyCardModel model;

    private String verCode;

    public VerifyCardViewModel(VerifyCardActivity view, ActivityVerifyCardBinding binding) {
        this.view = view;
        this.binding = binding;
        this.binding.setViewModel(this);
        model = new VerifyCardModel();
        model.setGetTokenCallBack(this);
        model.setHuifuSmsNumCallBack(this);
    }



    public void huifuSmsNum(String token){
        model.huifuSmsNum(token);
    }





    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    public void back(View view) {
        this.view.finish();
    }


    @Override
    public void huifuSmsNumSuccess(HuifuSmsNum huifuSmsNum) {
        switch (huifuSmsNum.getCode()) {
            case 200:
                // Appending an empty string converts getData's value to text for setText, whatever
                // its type.
                binding.smsNum.setText(huifuSmsNum.getData()+"");
                break;
            case 5001:
                SPUtils.put(view, "com.saneki.starday.login", false);
                String username = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String password = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                model.getToken(username, password);
                break;
            default:
                T.showShort(view, huifuSmsNum.getMessage());
                break;
        }
    }

    @Override
    public void huifuSmsNumError() {
        // Clears any progress indicator the activity shows before the error toast.
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        switch (login.getCode()) {
            case 200:
                SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
                SPUtils.put(view, "com.saneki.starday.login", true);
                // Reads the token back from preferences right after storing it, so the retry uses
                // the value just saved.
                String token = (String) SPUtils.get(view,"com.saneki.starday.token","");
                model.huifuSmsNum(token);
                break;
            // Code 3001 gets its own message and every other non-200 code gets a generic one;
            // neither case retries.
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
}
