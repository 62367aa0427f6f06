/*
 * Sits between ContractActivity and ContractModel. It forwards layout clicks and activity requests
 * to the model and turns model results into toasts or activity calls. A contract send shows
 * progress first. When the server answers 5001, it logs in again with the saved phone and
 * password, stores the new token and resends with the remembered order id and address. Progress is
 * hidden only when a final answer or an error arrives.
 */
package com.joe.sangaria.mvvm.main.mine.contract;

import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.BaseRespond;
import com.joe.sangaria.bean.ContractRespond;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.databinding.ActivityContractBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class ContractViewModel implements BaseViewModel, ContractModel.GetSendContractCallBack, ContractModel.GetTokenCallBack, ContractModel.GetContractCallBack {

    private ContractActivity view;

    private ActivityContractBinding binding;

    private ContractModel model;

    /**
     * Kept so a send can be repeated after a re-login without the caller supplying these values
     * again.
     */
    private String ordersId;

    private String mailAddr;

    public ContractViewModel(ContractActivity activity, ActivityContractBinding contractBinding){
        this.view = activity;
        this.binding = contractBinding;
        // Registers itself as the layout's view model so that layout handlers reach back and
        // SendContract.
        binding.setViewModel(this);
        model = new ContractModel();
        model.setSendContractCallBack(this);
        model.setGetTokenCallBack(this);
        model.setGetContractCallBack(this);
    }

    public void back(View view){
        this.view.finish();
    }

    public void getContract(String orderId){
        model.getContract(orderId);
    }

    public void SendContract(View view){
        this.view.SendContract();
    }

    public void sendContract(String token, String ordersId, String mailAddr){
        view.showProgress();
        this.ordersId = ordersId;
        this.mailAddr = mailAddr;
        model.getSendContract(token,ordersId,mailAddr);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void getTokenSuccess(Login loginRespond) {
        // Example: the send returns 5001 and the login returns 200, so the token is stored and the
        // send repeats. A 200 on that repeat then shows the sent toast.
        if(loginRespond.getCode() == 200){
            SPUtils.put(view, "com.saneki.starday.token",loginRespond.getData().getToken());
            SPUtils.put(view, "com.saneki.starday.login",true);
            String token = (String) SPUtils.get(view, "com.saneki.starday.token","");
            model.getSendContract(token,ordersId,mailAddr);
        }else {
            view.hideProgress();
            T.showShort(view, R.string.token_error);
        }
    }

    @Override
    public void getTokenError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void sendContractSuccess(BaseRespond baseRespond) {
        switch (baseRespond.getCode()){
            case 200:
                view.hideProgress();
                T.showShort(view, "已发送到邮箱");
                break;
            case 5001:
                // token失效，重新登录获取token后再发送
                SPUtils.put(view, "com.saneki.starday.login",false);
                // Missing credentials fall back to empty strings and are still sent to login.
                String phone = (String) SPUtils.get(view, "com.saneki.starday.phone","");
                String pwd = (String) SPUtils.get(view,"com.saneki.starday.pwd","");
                // Progress is left on here. It is hidden by a later send result or by a failed
                // login.
                model.getToken(phone,pwd);
                break;
            default:
                view.hideProgress();
                T.showShort(view, baseRespond.getMessage());
                break;
        }
    }

    @Override
    public void sendContractError() {
        view.hideProgress();
        T.showShort(view, "服务器繁忙，请稍后重试");
    }

    @Override
    public void getContractSuccess(ContractRespond contractRespond) {
        // Any code other than 200 shows the server message and stops there, so no PDF is loaded.
        if(contractRespond.getCode() == 200){
            view.getContractSuccess(contractRespond);
        }else {
            T.showShort(view, contractRespond.getMessage());
        }
    }

    @Override
    public void getContractError() {
        T.showShort(view, "服务器繁忙，请稍后重试");
    }
}
