/*
 * Drives the asset screen: it loads the asset summary through MyAssetsModel, passes good results
 * to MyAssetsActivity, and handles session problems by response code. One code clears every stored
 * login value and restarts at the login screen. Another triggers a re-login with the stored phone
 * and password without showing a message. If that re-login succeeds, the asset request is repeated
 * with the new token. The layout also binds to it for back and the two order-list buttons.
 */
package com.joe.sangaria.mvvm.myassets;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.databinding.ActivityMyAssetsBinding;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.main.mine.mymachine.MyMachineActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class MyAssetsViewModel implements BaseViewModel, MyAssetsModel.MyCallBack, MyAssetsModel.GetTokenCallBack {

    private ActivityMyAssetsBinding binding;
    private MyAssetsActivity view;
    private final MyAssetsModel model;
    private String token;

    public MyAssetsViewModel(MyAssetsActivity view, ActivityMyAssetsBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new MyAssetsModel();
        binding.setViewModel(this);
        model.setMyCallBack(this);
        model.setGetTokenCallBack(this);
    }

    //我的
    public void getMy(String token) {
        this.token = token;
        model.getMy(token);
    }

    //返回
    public void back(View view) {
        this.view.finish();
    }

    //点击正在进行中
    public void one(View view) {
        Intent intent = new Intent(this.view, MyMachineActivity.class);
        // MyMachineActivity gets state 0 here and 1 from two, so the same activity serves both
        // lists.
        intent.putExtra("state", 0);
        this.view.startActivity(intent);
    }

    //点击往期记录
    public void two(View view) {
        Intent intent = new Intent(this.view, MyMachineActivity.class);
        intent.putExtra("state", 1);
        this.view.startActivity(intent);
    }

    //设置我的数据成功
    @Override
    public void setMySuccess(My my) {
        // 200 shows the data, 6054 and 5001 are the session cases below, and any other code only
        // shows the server's message.
        switch (my.getCode()) {
            case 200:
                view.setMy(my);
                break;
            case 6054:
                T.showShort(view, my.getMessage());
                // Resets all nine stored login fields, the same keys reset in getTokenSuccess and
                // getTokenError.
                SPUtils.put(view, "com.saneki.starday.login", false);
                SPUtils.put(view, "com.saneki.starday.phone", "");
                SPUtils.put(view, "com.saneki.starday.token", "");
                SPUtils.put(view, "com.saneki.starday.pwd", "");
                SPUtils.put(view, "com.saneki.starday.setpaypwd", false);
                SPUtils.put(view, "com.saneki.starday.alipayauth", false);
                SPUtils.put(view, "com.saneki.starday.verified", false);
                SPUtils.put(view, "com.saneki.starday.gesture", false);
                SPUtils.put(view, "com.saneki.starday.realname", "");
                Intent intent = new Intent(view, NewLoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back
                // cannot return here; finish then closes this one too.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                view.startActivity(intent);
                view.finish();
                break;
            case 5001:
                // The login flag is set false before re-login and set true again only if the new
                // login succeeds.
                SPUtils.put(view, "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view, "com.saneki.starday.pwd", "");
                // Phone and password come from storage. If they were cleared, they are sent as
                // empty strings and the re-login response decides what follows.
                model.getToken(phone, pwd);
                break;
            default:
                T.showShort(view, my.getMessage());
                break;
        }
    }

    //设置我的数据失败
    @Override
    public void setMyError() {
        // Only shows a message; stored login data is left as it is, unlike when a re-login fails.
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    //-------------------获取token成功------------------------------
    @Override
    public void getTokenSuccess(Login login) {
        // Any code other than 200 ends the session the same way as code 6054, but shows the string
        // resource instead of the server's message.
        if (login.getCode() != 200) {
            T.showShort(view, R.string.token_error);
            SPUtils.put(view,"com.saneki.starday.login",false);
            SPUtils.put(view,"com.saneki.starday.phone","");
            SPUtils.put(view,"com.saneki.starday.token","");
            SPUtils.put(view,"com.saneki.starday.pwd","");
            SPUtils.put(view,"com.saneki.starday.setpaypwd",false);
            SPUtils.put(view,"com.saneki.starday.alipayauth",false);
            SPUtils.put(view,"com.saneki.starday.verified",false);
            SPUtils.put(view,"com.saneki.starday.gesture",false);
            SPUtils.put(view,"com.saneki.starday.realname","");

            Intent intent = new Intent(view, NewLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            view.startActivity(intent);
            view.finish();
        } else {
            //将token放入sp中
            SPUtils.put(view, "com.saneki.starday.token", login.getData().getToken());
            SPUtils.put(view, "com.saneki.starday.login", true);
            model.getMy((String) SPUtils.get(view, "com.saneki.starday.token", ""));
        }
    }

    //------------------获取token失败---------------------------------
    @Override
    public void getTokenError() {
        // A failed re-login request logs the user out entirely, unlike a failed asset request,
        // which only shows a message.
        T.showShort(view, "服务器繁忙，请稍后重试");
        SPUtils.put(view,"com.saneki.starday.login",false);
        SPUtils.put(view,"com.saneki.starday.phone","");
        SPUtils.put(view,"com.saneki.starday.token","");
        SPUtils.put(view,"com.saneki.starday.pwd","");
        SPUtils.put(view,"com.saneki.starday.setpaypwd",false);
        SPUtils.put(view,"com.saneki.starday.alipayauth",false);
        SPUtils.put(view,"com.saneki.starday.verified",false);
        SPUtils.put(view,"com.saneki.starday.gesture",false);
        SPUtils.put(view,"com.saneki.starday.realname","");

        Intent intent = new Intent(view, NewLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        view.startActivity(intent);
        view.finish();
    }

    @Override
    public void onDestroy() {
        // Cancels whichever request ran last in the model.
        model.onDestroy();
    }
}
