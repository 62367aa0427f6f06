/*
 * Second step of the SMS password reset. The user types the new password twice, and confirm sends
 * it with the phone and verification code that NewModifyPwd1Fragment saved in preferences. On code
 * 200 it clears the stored login flag, opens NewLoginActivity and finishes the host. Any other
 * code also finishes the host, while a network error only shows a toast so the user can retry.
 */
package com.joe.sangaria.mvvm.main.mine.setting.newModifyPwd;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.bean.RetrievePwd;
import com.joe.sangaria.databinding.FragmentNewModifyPwd2Binding;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewModifyPwd2Fragment extends BaseFragment {

    private FragmentNewModifyPwd2Binding binding;
    private Subscription subscription;
    private Observable observable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_new_modify_pwd2, container, false);
        binding = FragmentNewModifyPwd2Binding.bind(inflate);
        binding.setView(this);

        // Only the second entry is watched. Once it reaches 6 characters the button gets its
        // active style. This is cosmetic, since confirm checks only that the two entries are
        // equal.
        binding.pwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length counts untrimmed characters, so spaces count toward the 6.
                if (binding.pwd2.getText().length() >= 6) {
                    binding.confirm.setBackgroundResource(R.drawable.button_selector);
                    binding.confirm.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        return inflate;
    }

    public void confirm(View view) {
        // Both entries are compared after trimming, so two blank fields also pass this check and
        // are submitted.
        if (binding.pwd1.getText().toString().trim().equals(binding.pwd2.getText().toString().trim())) {
            showProgress();
            // If step one has not stored these values, the defaults passed to SPUtils.get are sent
            // instead.
            observable = GetRetrofitService.getRetrofitService().retrievePwd((String) SPUtils.get(getActivity(), "com.saneki.starday.phone", ""),
                    binding.pwd1.getText().toString().trim(),
                    (String) SPUtils.get(getActivity(), "com.saneki.starday.code", ""));
            subscription = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<RetrievePwd>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            L.d("e = " + e.toString());
                            hideProgress();
                            T.showShort(getActivity(), "服务器繁忙，请稍后重试");
                        }

                        @Override
                        public void onNext(RetrievePwd retrievePwd) {
                            hideProgress();
                            if (retrievePwd.getCode() == 200) {
                                T.showShort(getActivity(), "密码修改成功，请重新登录");
                                // The login flag is cleared and the login screen is started before
                                // the host finishes, so the login activity is the next screen
                                // shown.
                                SPUtils.put(getActivity(), "com.saneki.starday.login", false);

                                Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                                getActivity().startActivity(intent);
                                getActivity().finish();
                            }else {
                                // Any code other than 200 ends the flow. The user must start again
                                // from the first step, because this screen closes.
                                T.showShort(getActivity(), "密码修改失败");
                                getActivity().finish();
                            }
                        }
                    });
        } else {
            T.showShort(getActivity(), "两次密码输入不一致");
        }
    }

    /**
     * Cancels a pending reset request so its callbacks cannot call getActivity() after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
