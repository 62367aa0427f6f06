/*
 * Sends a name and ID number for verification against the phone stored by NewAccountFragment1,
 * then posts JumpEvent(3) on success. A TextWatcher restyles confirm from the two fields, and
 * confirm makes the request. jump posts the same event without any request, and back posts
 * JumpEvent(1).
 */
package com.joe.sangaria.mvvm.login.newaccount;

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
import com.joe.sangaria.bean.JumpEvent;
import com.joe.sangaria.bean.Verified;
import com.joe.sangaria.databinding.FragmentNewAccount3Binding;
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

public class NewAccountFragment3 extends BaseFragment {

    private FragmentNewAccount3Binding binding;
    private Observable observable;
    private Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_account3, container, false);
        binding = FragmentNewAccount3Binding.bind(view);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(getActivity()), 0, 0);
        binding.setView(this);

        // Re-evaluates only when the ID field changes: confirm is restyled when the name is
        // non-empty and the ID is exactly 18 characters, so filling the name last leaves the style
        // unchanged until the ID is edited again.
        binding.idCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                if (!binding.name.getText().toString().isEmpty() && binding.idCard.getText().toString().length() == 18) {
                    binding.confirm.setBackgroundResource(R.mipmap.btn);
                    binding.confirm.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });


        return view;
    }

    public void back(View view) {
        // Posts JumpEvent(1), the same value NewAccountFragment1 posts after a correct code.
        EventBus.getDefault().post(new JumpEvent(1));
    }

    public void confirm(View view) {
        // Only emptiness is checked here, not the 18-character length used for styling; with
        // either field empty the tap does nothing.
        if (binding.name.getText().toString().length() != 0 && binding.idCard.getText().toString().length() != 0) {
            showProgress();

            // The phone comes from the SPUtils key written by NewAccountFragment1, defaulting to
            // ""; name and ID are sent untrimmed.
            observable = GetRetrofitService.getRetrofitService().verified((String) SPUtils.get(getActivity(), "com.saneki.starday.phone", ""), binding.name.getText().toString(), binding.idCard.getText().toString());
            subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Verified>() {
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
                public void onNext(Verified verified) {
                    hideProgress();
                    // Code 200 posts JumpEvent(3), the same event jump sends; other codes pass the
                    // server's message to T.showShort and leave the screen as is.
                    if (verified.getCode() == 200) {
                        EventBus.getDefault().post(new JumpEvent(3));
                    } else {
                        T.showShort(getActivity(), verified.getMessage());
                    }
                }
            });
        }
    }

    public void jump(View view) {
        // Advances without making the verification request.
        EventBus.getDefault().post(new JumpEvent(3));
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending verification call, if any, before the view is torn down.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }


}
