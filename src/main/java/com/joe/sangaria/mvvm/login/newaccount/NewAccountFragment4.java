/*
 * Sets a six-digit payment password for the phone stored by NewAccountFragment1 and finishes the
 * hosting activity when the server accepts it. Unlike the other steps it extends Fragment
 * directly, so no progress indicator is shown during the request. It cancels its subscription in
 * onDestroy rather than onDestroyView. jump also finishes the activity without setting the
 * password, and back posts JumpEvent(2).
 */
package com.joe.sangaria.mvvm.login.newaccount;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.JumpEvent;
import com.joe.sangaria.bean.SetPayPwd;
import com.joe.sangaria.databinding.FragmentNewAccount4Binding;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewAccountFragment4 extends Fragment {

    private FragmentNewAccount4Binding binding;

    private Observable observable;
    private Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_account4, container, false);
        binding = FragmentNewAccount4Binding.bind(view);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(getActivity()), 0, 0);
        binding.setView(this);

        // The watcher sits on the second box but tests the first: confirm is restyled once pwd1
        // has 6 or more characters and pwd2 changes.
        binding.pwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.pwd1.getText().length() >= 6) {
                    binding.confirm.setBackgroundResource(R.mipmap.btn);
                    binding.confirm.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });
        return view;
    }


    public void back(View view) {
        EventBus.getDefault().post(new JumpEvent(2));
    }

    public void jump(View view) {
        // Ends the flow by finishing the activity, skipping the payment password.
        getActivity().finish();
    }

    public void confirm(View view) {
        // Requires exactly 6 characters, stricter than the styling check, plus an exact match with
        // pwd2; otherwise the tap does nothing and shows no message.
        if (binding.pwd1.getText().toString().length() == 6 && binding.pwd1.getText().toString().equals(binding.pwd2.getText().toString())) {
            // The phone falls back to "" when its key was never written; the password is sent
            // untrimmed.
            observable = GetRetrofitService.getRetrofitService().setpayPwd((String) SPUtils.get(getActivity(), "com.saneki.starday.phone", ""),binding.pwd1.getText().toString());
            subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SetPayPwd>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    L.d("e = " + e.toString());
                    T.showShort(getActivity(), "服务器繁忙，请稍后重试");

                }

                @Override
                public void onNext(SetPayPwd setPayPwd) {
                    // On code 200 the activity is finished and the setpaypwd flag is stored as
                    // true; other codes pass the server's message to T.showShort.
                    if (setPayPwd.getCode() == 200) {
                        getActivity().finish();
                        SPUtils.put(getActivity(),"com.saneki.starday.setpaypwd",true);
                        T.showShort(getActivity(), "注册完成");
                    } else {
                        T.showShort(getActivity(), setPayPwd.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Cancels any pending request when the fragment itself is destroyed, which comes after its
        // view has been destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
