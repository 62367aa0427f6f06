/*
 * Backs the third registration step, where the user types a payment password twice. next compares
 * the two entries, reads the stored phone number through SPUtils and asks RegisterModel3 to set
 * the password, showing progress meanwhile. The model answers through the SetPayPwdCallBack
 * methods here, which hide the progress and either advance the fragment or show a toast. onDestroy
 * passes teardown on to the model.
 */
package com.joe.sangaria.mvvm.register;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.SetPayPwd;
import com.joe.sangaria.databinding.RegisterFragment3Binding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class RegisterViewModel3 implements BaseViewModel , RegisterModel3.SetPayPwdCallBack{

    private RegisterFragment3Binding binding;

    private RegisterFragment3 view;

    private final RegisterModel3 model3;

    /**
     * Binds itself to the layout so its back and next methods can serve as click handlers. It also
     * registers as the model's callback before any request can start.
     */
    public RegisterViewModel3(RegisterFragment3 view,RegisterFragment3Binding binding) {
        this.view = view;
        this.binding = binding;
        binding.setViewModel(this);
        model3 = new RegisterModel3();
        model3.setSetPayPwdCallBack(this);
    }

    public void back(View v){
        view.back();
    }

    public void next(View v){
        // Two equal entries start the request, and two empty entries count as equal. Entering
        // "123456" and "12345" only shows a toast and sends nothing.
        if(view.getPwdPay1().equals(view.getPwdPay2())){
            view.showProgress();
            // Falls back to an empty string when no phone number has been stored.
            String phone = (String) SPUtils.get(view.getContext(),"com.saneki.starday.phone","");
            model3.setPayPwd(phone,view.getPwdPay1());
        }else {
            T.showShort(view.getContext(),"两次密码不一致");
        }

    }

    @Override
    public void setPayPwdSuccess(SetPayPwd payPwd) {
        // The progress is hidden for every code. Only code 200 saves the flag and moves to the next
        // page. Any other code shows the server's message.
        if(payPwd.getCode() == 200){
            view.hideProgress();
            T.showShort(view.getContext(),"支付密码设置成功");
            SPUtils.put(view.getActivity(),"com.saneki.starday.setpaypwd",true);
            view.next();
        }else{
            view.hideProgress();
            T.showShort(view.getContext(),payPwd.getMessage().toString());
        }
    }

    @Override
    public void setPayPwdError() {
        // Request or parsing failures end here: the progress shown by next is hidden and a fixed
        // message is toasted.
        view.hideProgress();
        T.showShort(view.getContext(),"服务器繁忙，请稍后重试");
    }

    @Override
    public void onDestroy() {
        model3.onDestroy();
    }



}
