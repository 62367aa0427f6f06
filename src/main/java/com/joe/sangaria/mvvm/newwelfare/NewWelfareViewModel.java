/*
 * Sits between NewWelfareActivity and NewWelfareModel. It forwards load requests to the model and
 * receives both model callbacks. It then either pushes a successful coupon list back to the
 * activity or shows a toast. It also provides the layout actions: going back, claiming coupons (or
 * opening NewLoginActivity when the login flag is false) and a buy action that sends a broadcast
 * and closes the screen. The last successful list is kept in dataBean so the claim action can
 * refuse when nothing has loaded.
 */
package com.joe.sangaria.mvvm.newwelfare;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.BaseRespond;
import com.joe.sangaria.bean.NewTicktsRespond;
import com.joe.sangaria.databinding.ActivityNewWelfareBinding;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class NewWelfareViewModel implements BaseViewModel, NewWelfareModel.NewTicktsCallBack,NewWelfareModel.GetTicktsCallBack {
    private NewWelfareActivity view;
    private final NewWelfareModel model;
    private NewTicktsRespond dataBean;
    private ActivityNewWelfareBinding binding;

    public NewWelfareViewModel(NewWelfareActivity view, ActivityNewWelfareBinding binding) {
        this.view = view;
        this.binding = binding;
        model = new NewWelfareModel();
        // Exposes this object to the layout through the binding's viewModel variable.
        binding.setViewModel(this);

        model.setNewTicktsCallBack(this);
        model.setGetTicktsCallBack(this);

    }

    @Override
    public void onDestroy() {
        model.onDestroy();

    }

    public void newTickts( String memberId, Integer pageNum){
        model.newTickts(memberId,pageNum);
    }

    public void back(View view) {
        this.view.finish();
    }

    public void immediatelyReceive(View view) {
        if ((boolean) SPUtils.get(this.view, "com.saneki.starday.login", false)) {
            // dataBean stays null until a response with code 200 arrives, so a claim before
            // loading, or after only failed loads, shows a toast and makes no server call.
            if (dataBean == null || dataBean.getData().size() == 0) {
                T.showShort(this.view, "暂无可领优惠券");
                return;
            }
            // The token is read from SPUtils at click time, and the result arrives in
            // getTicktsSuccess or getTicktsError.
            model.getTickts((String) SPUtils.get(this.view, "com.saneki.starday.token", ""));
        }else {
            Intent intent = new Intent(this.view, NewLoginActivity.class);
            this.view.startActivity(intent);
        }
    }

    public void buyNow(View view) {
        Intent intent =new Intent();
        intent.setAction("com.saneki.starday.broadcast.tousepincon");
        // The broadcast carries no extras, so receivers can identify it only by its action string.
        this.view.sendBroadcast(intent);
        this.view.finish();
    }

    @Override
    public void newTicktsSuccess(NewTicktsRespond newTicktsRespond) {
        // Only code 200 counts as success; any other code shows the server message and leaves the
        // displayed list and dataBean unchanged.
        if (newTicktsRespond.getCode()==200){
            dataBean = newTicktsRespond;
            view.setNewTickts(newTicktsRespond);
        }else {
            T.showShort(view, newTicktsRespond.getMessage());
        }
    }

    @Override
    public void newTicktsError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void getTicktsSuccess(BaseRespond baseRespond) {
        if (baseRespond.getCode()==200){
            T.showShort(view, "领取成功");
        }else {
            T.showShort(view, baseRespond.getMessage());
        }
    }

    @Override
    public void getTicktsError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }
}
