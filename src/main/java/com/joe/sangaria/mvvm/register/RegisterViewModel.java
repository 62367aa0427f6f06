/*
 * Holds the registration activity and its binding. It starts no requests, so onDestroy has nothing
 * to release.
 */
package com.joe.sangaria.mvvm.register;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.databinding.ActivityRegisterBinding;

public class RegisterViewModel implements BaseViewModel {
    private RegisterActivity view;
    private ActivityRegisterBinding binding;

    public RegisterViewModel(RegisterActivity view, ActivityRegisterBinding binding) {
        this.view = view;
        this.binding = binding;

    }


    @Override
    public void onDestroy() {

    }
}
