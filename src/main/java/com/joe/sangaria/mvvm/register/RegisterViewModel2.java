/*
 * Presents step two. It is bound to the layout, sends the phone number, name and ID card number to
 * RegisterModel2 on next, and moves to step three when the server answers with code 200. Any other
 * code shows the server's message. Back and jump both close the activity through the fragment.
 */
package com.joe.sangaria.mvvm.register;

import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.Verified;
import com.joe.sangaria.databinding.RegisterFragment2Binding;
import com.joe.sangaria.utils.T;

public class RegisterViewModel2 implements BaseViewModel, RegisterModel2.VerifiedCallBack {
    private RegisterFragment2 view;
    private RegisterFragment2Binding binding;
    private final RegisterModel2 model2;


    public RegisterViewModel2(RegisterFragment2 view, RegisterFragment2Binding binding) {
        this.view = view;
        this.binding = binding;
        binding.setViewModel(this);
        model2 = new RegisterModel2();
        model2.setVerifiedCallBack(this);
    }



    public void back(View v){
        view.back();
    }

    public void next(View v){
        // The progress indicator is hidden on every result path below, so each call to next ends
        // with it hidden.
        view.showProgress();
        model2.verified(view.getPhone(),view.getName(),view.getIdCard());
    }

    @Override
    public void onDestroy() {
        model2.onDestroy();
    }

    @Override
    public void verifiedSuccess(Verified verified) {
        if(verified.getCode()==200){
            view.hideProgress();
            T.showShort(view.getContext(),"实名认证成功");
            view.next();
        }else {
            view.hideProgress();
            T.showShort(view.getContext(),verified.getMessage());
        }
    }

    /**
     * A network failure only hides the progress indicator; no message is shown and the user stays
     * on this step.
     */
    @Override
    public void verifiedError() {
        view.hideProgress();
    }

    /**
     * Same as back: it closes the activity through back2.
     */
    public void jump(View v){
        view.back();
    }
}
