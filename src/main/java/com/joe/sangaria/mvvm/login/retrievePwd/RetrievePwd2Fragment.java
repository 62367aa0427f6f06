/*
 * Second page of password recovery. It takes the new password twice, and once both entries match
 * it submits the password together with the phone and code that the first page stored in SPUtils.
 * The host activity finishes whether the server reports success or failure. A text watcher on the
 * second field restyles the confirm button, and onDestroyView cancels a pending request.
 */
package com.joe.sangaria.mvvm.login.retrievePwd;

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
import com.joe.sangaria.databinding.FragmentRetrievePwd2Binding;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RetrievePwd2Fragment extends BaseFragment {

    private FragmentRetrievePwd2Binding binding;
    private Observable observable;
    private Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.fragment_retrieve_pwd2, container, false);
        binding = FragmentRetrievePwd2Binding.bind(view);
        binding.setView(this);
        // Watches only the second password field: once it has 6 or more characters the confirm
        // button takes the highlighted style.
        binding.pwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.pwd2.getText().length() >= 6) {
                    binding.confirm.setBackgroundResource(R.mipmap.btn);
                    binding.confirm.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        return view;
    }

    public void confirm(View view) {
        // Only equality of the trimmed entries is checked here, so the 6-character threshold used
        // for styling does not block submission.
        if (binding.pwd1.getText().toString().trim().equals(binding.pwd2.getText().toString().trim())) {
            showProgress();
            // Falls back to "" for either value if the first page never stored it.
            observable = GetRetrofitService.getRetrofitService().retrievePwd(
                    (String) SPUtils.get(getActivity(), "com.saneki.starday.phone", ""),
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
                        public void onNext(RetrievePwd user) {
                            hideProgress();
                            // The toast text differs by outcome, but both branches finish the host
                            // activity.
                            if (user.getCode() == 200) {
                                T.showShort(getActivity(), "密码找回成功");
                                getActivity().finish();
                            } else {
                                T.showShort(getActivity(), "密码找回失败");
                                getActivity().finish();
                            }
                        }
                    });
        } else {
            T.showShort(getActivity(), "两次密码输入不一致");
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the superclass tears the view down, so onNext cannot touch binding
        // afterwards.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
