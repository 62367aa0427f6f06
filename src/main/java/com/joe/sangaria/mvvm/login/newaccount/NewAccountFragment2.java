/*
 * Takes the login password twice and submits the registration with the phone, code and inCode
 * values NewAccountFragment1 saved through SPUtils. A TextWatcher on the second password box
 * restyles confirm, and confirm compares the two entries before any request is made. A successful
 * reply stores the password and posts JumpEvent(2), while back posts JumpEvent(0).
 */
package com.joe.sangaria.mvvm.login.newaccount;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import com.joe.sangaria.bean.AccountReg1;
import com.joe.sangaria.bean.JumpEvent;
import com.joe.sangaria.databinding.FragmentNewAccount2Binding;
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

public class NewAccountFragment2 extends BaseFragment {

    private FragmentNewAccount2Binding binding;

    private Observable observable;
    private Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_account2, container, false);
        binding = FragmentNewAccount2Binding.bind(view);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(getActivity()), 0, 0);
        binding.setView(this);

        // Watches only the second box: confirm is restyled once it reaches 6 or more characters,
        // whatever the first box holds.
        binding.pwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.pwd2.getText().length() >= 6) {
                    binding.confirm.setBackgroundResource(R.mipmap.btn);
                    binding.confirm.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        return view;
    }


    @Override
    public void onDestroyView() {
        // Unsubscribes before calling super, so no reply is delivered once the view is being torn
        // down.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    public void back(View view) {
        // Posts JumpEvent(0); NewAccountFragment1 posts 1 on success and this screen posts 2, so
        // back sends the lower value.
        EventBus.getDefault().post(new JumpEvent(0));
    }

    public void kefu(View view) {
        Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(mIntent);
    }

    //两次密码相同，注册
    public void confirm(View view) {

        // Progress is shown before the comparison, so the mismatch branch has to hide it again, as
        // it does.
        showProgress();
        // Compares the raw texts, untrimmed and case-sensitive, so "abc123" and "abc123 " count as
        // different.
        if (binding.pwd1.getText().toString().equals(binding.pwd2.getText().toString())) {
            // Each stored value falls back to "" if its key was never written; the password is
            // sent untrimmed.
            observable = GetRetrofitService.getRetrofitService().getAccountReg1((String) SPUtils.get(getActivity(), "com.saneki.starday.phone", ""), binding.pwd1.getText().toString(), (String) SPUtils.get(getActivity(), "com.saneki.starday.code", ""), (String) SPUtils.get(getActivity(), "com.saneki.starday.incode", ""));
            subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AccountReg1>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    L.d("注册 e = " + e.toString());
                    hideProgress();
                    T.showShort(getActivity(), "服务器繁忙，请稍后重试");
                }

                @Override
                public void onNext(AccountReg1 accountReg1) {
                    hideProgress();
                    // Only code 200 stores the trimmed password under the pwd key and posts
                    // JumpEvent(2); any other code passes the server's message to T.showShort and
                    // stays on this screen.
                    if (accountReg1.getCode() == 200) {
                        SPUtils.put(getActivity(), "com.saneki.starday.pwd", binding.pwd1.getText().toString().trim());
                        EventBus.getDefault().post(new JumpEvent(2));

                    } else {
                        T.showShort(getActivity(), accountReg1.getMessage());
                    }
                }
            });
        } else {
            hideProgress();
            T.showShort(getActivity(), "两次密码输入不一致");
        }
    }
}
