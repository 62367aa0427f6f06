/*
 * First step of an SMS password reset. The user enters an 11-digit phone number, requests a code,
 * types it into six single-character boxes and confirms. sendCode calls sendSMS with the trimmed
 * phone and 4; on code 200 it posts message 1 to the handler, which starts a 60-second countdown
 * on the send button. confirm sends the six-digit code and the phone to checkVerCode. On 200 it
 * stores both in preferences for the second step and calls the RetrievePwdNext listener, which
 * must be set by then. onDestroy clears pending messages, the timer and the latest request.
 */
package com.joe.sangaria.mvvm.main.mine.setting.newModifyPwd;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.bean.CheckVerCode;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.databinding.FragmentNewModifyPwd1Binding;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewModifyPwd1Fragment extends BaseFragment {

    private FragmentNewModifyPwd1Binding binding;
    private RetrievePwdNext retrievePwdNext;
    private Subscription subscription;
    private Observable observable;
    private String code;
    private CountDownTimer countDownTimer;


    /**
     * The no-argument Handler binds to the thread that creates the fragment, so the timer is built
     * and ticks there. Only what == 1 does anything.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The countdown runs 60000 ms with 1000 ms ticks. The button shows whole seconds
                // left (e.g. 42500 ms shows 42) and stays disabled until onFinish re-enables it
                // and restores its label.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.sendCode.setText("" + millisUntilFinished / 1000);
                        binding.sendCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        binding.sendCode.setEnabled(true);
                        binding.sendCode.setText("发送");
                    }
                }.start();
            }
        }
    };

    public void setRetrievePwdNext(RetrievePwdNext retrievePwdNext) {
        this.retrievePwdNext = retrievePwdNext;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_new_modify_pwd1, container, false);
        binding = FragmentNewModifyPwd1Binding.bind(inflate);
        binding.setView(this);

        initListener();

        return inflate;
    }

    private void initListener() {

        // The order of this array sets the order focus moves in, forward on input and backward on
        // delete.
        final EditText[] mArray = {binding.verCode1, binding.verCode2, binding.verCode3, binding.verCode4, binding.verCode5, binding.verCode6};

        for (int i = 0; i < mArray.length; i++) {
            // j copies the loop index into a final local so each anonymous listener knows its own
            // box position.
            final int j = i;
            mArray[i].addTextChangedListener(new TextWatcher() {
                private CharSequence temp;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    temp = s;
                }


                @Override
                public void afterTextChanged(Editable s) {
                    // temp is the text captured in onTextChanged. One character in box j moves
                    // focus to box j+1. The last box (j = 5) has no next box, so focus stays
                    // there.
                    if (temp.length() == 1) {
                        if (j >= 0 && j < mArray.length - 1) {
                            mArray[j + 1].setFocusable(true);
                            mArray[j + 1].setFocusableInTouchMode(true);
                            mArray[j + 1].requestFocus();
                        }
                    }

                    // The code is rebuilt from all six boxes after every change, so an empty box
                    // shortens it. For example, five filled boxes give length 5, which confirm
                    // rejects.
                    code = binding.verCode1.getText().toString().trim() +
                            binding.verCode2.getText().toString().trim() +
                            binding.verCode3.getText().toString().trim() +
                            binding.verCode4.getText().toString().trim() +
                            binding.verCode5.getText().toString().trim() +
                            binding.verCode6.getText().toString().trim();

                    // This only gives the button its active style. confirm re-checks the same
                    // phone and code lengths itself, so this affects appearance only.
                    if (binding.phone.getText().length() == 11 && code.length() == 6) {
                        binding.confirm.setBackgroundResource(R.drawable.button_selector);
                        binding.confirm.setTextColor(Color.parseColor("#ffffff"));
                    }

                    L.d("输入的验证码为" + code);

                }
            });

            mArray[i].setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Delete in box j clears box j and moves focus back to box j-1; in the first
                    // box it only clears that box. Returning false lets the EditText also handle
                    // the key in its normal way.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        L.d("删除" + j);
                        if (j == 0) {
                            mArray[0].setText("");
                        } else {
                            mArray[j - 1].setFocusable(true);
                            mArray[j - 1].setFocusableInTouchMode(true);
                            mArray[j - 1].requestFocus();
                            mArray[j].setText("");
                        }
                    }
                    return false;
                }
            });

        }
    }

    public void sendCode(View view) {
        // The phone is checked only for a length of 11 characters. The text sent to the server is
        // trimmed.
        if (binding.phone.getText().length() != 11) {
            T.showShort(getActivity(), "请输入正确的手机号");
        } else {
            showProgress();
            observable = GetRetrofitService.getRetrofitService().sendSMS(binding.phone.getText().toString().trim(), 4);
            subscription = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<SendSMS>() {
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
                        public void onNext(SendSMS sendSMS) {
                            hideProgress();
                            if (sendSMS.getCode() == 200) {
                                // The countdown starts, through the handler, only when the server
                                // code is 200. Any other code shows the server's message and
                                // leaves the button usable.
                                handler.sendEmptyMessage(1);
                                T.showShort(getActivity(), "发送成功");
                            } else {
                                T.showShort(getActivity(), sendSMS.getMessage());
                            }
                        }
                    });
        }
    }

    public void confirm(View view) {
        // code stays null until some box changes, hence the null check. If the check fails,
        // nothing happens and no message is shown.
        if (binding.phone.getText().length() == 11 && code != null && code.length() == 6) {
            showProgress();
            observable = GetRetrofitService.getRetrofitService().checkVerCode(code,binding.phone.getText().toString().trim());
            subscription = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<CheckVerCode>() {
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
                        public void onNext(CheckVerCode code) {
                            hideProgress();
                            if (code.getCode() == 200) {
                                // NewModifyPwd2Fragment reads these stored phone and code values
                                // to submit the new password.
                                SPUtils.put(getActivity(), "com.saneki.starday.phone", binding.phone.getText().toString().trim());
                                SPUtils.put(getActivity(), "com.saneki.starday.code", NewModifyPwd1Fragment.this.code);
                                retrievePwdNext.next();
                            } else {
                                T.showShort(getActivity(), "验证码错误");
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // Removing queued messages first stops a late message 1 from starting a timer after the
        // view is gone.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * The host activity implements this to move the pager to the second step.
     */
    public interface RetrievePwdNext {
        void next();
    }
}
