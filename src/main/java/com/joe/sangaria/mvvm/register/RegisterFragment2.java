/*
 * Step two of registration handles real-name verification. The user enters a name and an ID card
 * number. The phone number does not come from a field but from preferences, where step one stores
 * it after a successful registration. RegisterViewModel2 reads these getters and calls back or
 * next, which reach the activity through ViewBack.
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
import com.joe.sangaria.databinding.RegisterFragment2Binding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;

public class RegisterFragment2 extends BaseFragment {
    private ViewBack viewBack;
    private RegisterViewModel2 viewModel2;
    private RegisterFragment2Binding binding;
    private View view;


    public void setViewBack(ViewBack viewBack) {
        this.viewBack = viewBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.register_fragment_2, container, false);
        binding = RegisterFragment2Binding.bind(view);

        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(getActivity()), 0, 0);
        // The view model binds itself to the layout, so the buttons work only once this has run.
        viewModel2 = new RegisterViewModel2(this, binding);

        return view;
    }


    public interface ViewBack {
        void back2();
        void next2();
    }

    public String getPhone() {
        // Reads the phone number that RegisterViewModel1 saved under this same key. It returns an
        // empty string if step one never stored one.
        String phone= (String) SPUtils.get(getContext(),"com.saneki.starday.phone","");
        L.d("获取到的手机号"+phone);
        return phone;
    }


    public String getName(){
        return binding.name.getText().toString().trim();
    }

    public String getIdCard(){
        return binding.idCard.getText().toString().trim();
    }

    public void back() {
        viewBack.back2();
    }

    public void next() {
        viewBack.next2();
    }

    /**
     * Cancels the view model's pending verification request before the fragment is torn down.
     */
    @Override
    public void onDestroy() {
        if (viewModel2 != null) {
            viewModel2.onDestroy();
        }
        super.onDestroy();
    }

}
