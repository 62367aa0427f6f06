/*
 * Connects GoodDetailActivity with GoodDetailModel: it starts and retries the detail request, maps
 * the results to state views and to the activity's setGoodsDetail, and allows purchase only behind
 * login and verification flags kept in shared preferences. It stores the goodsId from
 * getGoodsDetail so that error can repeat the same request. The constructor registers this object
 * as both the binding's view model and the model's callback.
 */
package com.joe.sangaria.mvvm.gooddetail;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.GoodsDetail;
import com.joe.sangaria.databinding.ActivityGoodDetailBinding;
import com.joe.sangaria.dialog.VerifiedDialog;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.main.mine.setting.verified.VerifiedActivity;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class GoodDetailViewModel implements BaseViewModel,GoodDetailModel.GetGoodsDetailCallBack{

    private final GoodDetailModel model;
    private ActivityGoodDetailBinding binding;
    private GoodDetailActivity view;
    /**
     * The last requested id; it is 0 until getGoodsDetail runs, and error retries with it.
     */
    private int goodsId;

    public GoodDetailViewModel(GoodDetailActivity view, ActivityGoodDetailBinding binding) {
        this.binding = binding;
        this.view = view;
        model = new GoodDetailModel();
        binding.setViewModel(this);
        model.setGetGoodsDetailCallBack(this);
    }

    /**
     * There are three outcomes: without the login flag it opens NewLoginActivity; when logged in
     * but unverified it shows VerifiedDialog; when both flags are true it calls the activity's
     * buyNow. Both flags default to false when absent, so a fresh install goes to login.
     */
    public void buyNow(View view) {

        if ((boolean) SPUtils.get(this.view, "com.saneki.starday.login", false)) {
            //已登录
            if ((boolean) SPUtils.get(this.view, "com.saneki.starday.verified", false)) {
                //已认证，跳转购买界面
                this.view.buyNow();
            } else {
                //提示去认证
                final VerifiedDialog verifiedDialog = new VerifiedDialog();
                // The dialog only navigates; the verified flag is read again on each tap, so
                // returning from VerifiedActivity does not open purchase by itself.
                verifiedDialog.setVerifiedDialogCallBack(new VerifiedDialog.VerifiedDialogCallBack() {
                    @Override
                    public void goVerified() {
                        // The view parameter shadows the field, so the activity is reached through
                        // GoodDetailViewModel.this.view.
                        Intent intent = new Intent(GoodDetailViewModel.this.view, VerifiedActivity.class);
                        GoodDetailViewModel.this.view.startActivity(intent);
                    }
                });
                verifiedDialog.show(this.view.getSupportFragmentManager(), "verifiedDialog");
            }

        } else {
            //未登录,跳到登录界面
            Intent intent = new Intent(this.view, NewLoginActivity.class);
            this.view.startActivity(intent);
        }

    }

    public void back(View view) {
        this.view.finish();
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    public void getGoodsDetail(int goodsId) {
        this.goodsId = goodsId;
        // Switches the screen to state 1 before the request starts; error does the same when
        // retrying.
        view.showView(1);
        model.getGoodsDetail(goodsId);
    }

    public void error(View view) {
        this.view.showView(1);
        model.getGoodsDetail(goodsId);
    }

    @Override
    public void setGoodsDetailSuccess(GoodsDetail goodsDetail) {
        // Code 200 shows state 2 and fills the screen; any other code shows state 3, the same
        // state used for a network failure.
        if (goodsDetail.getCode() == 200) {
            view.showView(2);
            view.setGoodsDetail(goodsDetail);
        } else {
            view.showView(3);
        }
    }

    @Override
    public void setGoodDetailError() {
        // A failed request shows a toast and switches to state view 3 so the user can retry.
        view.showView(3);
        T.showShort(view,"服务器繁忙，请稍后重试");
    }
}
