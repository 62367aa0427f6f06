/*
 * Step three of registration collects the payment password twice. It hands back and next presses
 * to the activity through ViewBack, and there next ends the flow by closing the activity.
 * RegisterViewModel3, created in onCreateView, reads the two getters.
 */
package com.joe.sangaria.mvvm.register;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.databinding.RegisterFragment3Binding;
import com.joe.sangaria.utils.BarUtil;

public class RegisterFragment3 extends BaseFragment {
    private ViewBack viewBack;
    private RegisterViewModel3 viewModel3;
    private RegisterFragment3Binding binding;
    private View view;


    public void setViewBack(ViewBack viewBack) {
        this.viewBack = viewBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.register_fragment_3, container, false);
        binding = RegisterFragment3Binding.bind(view);

        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(getActivity()), 0, 0);
        viewModel3 = new RegisterViewModel3(this, binding);

        return view;
    }


    public interface ViewBack {
        void back3();
        void next3();
    }

    /**
     * Returns the trimmed text of the first payment-password field. Any comparison with getPwdPay2
     * is left to the caller.
     */
    public String getPwdPay1(){
        return binding.pwd1.getText().toString().trim();
    }

    public String getPwdPay2(){
        return binding.pwd2.getText().toString().trim();
    }

    public void back() {
        viewBack.back3();
    }

    public void next() {
        viewBack.next3();
    }

    /**
     * Releases the view model's requests before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (viewModel3 != null) {
            viewModel3.onDestroy();
        }
        super.onDestroy();
    }

}
