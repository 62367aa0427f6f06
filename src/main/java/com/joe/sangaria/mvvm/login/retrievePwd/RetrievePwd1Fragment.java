/*
 * First page of password recovery. The user enters an 11-character phone number and types a
 * verification code across six single-character boxes. A send request that the server answers with
 * code 200 posts message 1 to a handler, which starts a 60-second countdown on the send button. A
 * confirm request that the server accepts stores the phone and code in SPUtils and calls the
 * RetrievePwdNext callback so the host can show the next page. Both requests share the observable
 * and subscription fields, and onDestroyView tears down the timer, any pending handler messages
 * and the latest subscription.
 */
package com.joe.sangaria.mvvm.login.retrievePwd;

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
import com.joe.sangaria.databinding.FragmentRetrievePwd1Binding;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 找回密码的第一页
 */
public class RetrievePwd1Fragment extends BaseFragment {

    /**
     * Host-supplied callback, invoked only after the server accepts the code; it must be set
     * through setRetrievePwdNext before a confirm can succeed.
     */
    private RetrievePwdNext retrievePwdNext;
    private FragmentRetrievePwd1Binding binding;
    /**
     * Both fields hold only the most recent request, because sendCode and confirm overwrite them;
     * onDestroyView can therefore cancel only that last one.
     */
    private Observable observable;
    private Subscription subscription;
    /**
     * Concatenation of the six trimmed boxes, rebuilt after every edit; it stays null until the
     * first edit, which is why confirm tests it for null.
     */
    private String code;
    /**
     * Kept so onDestroyView can cancel a countdown that is still running.
     */
    private CountDownTimer countDownTimer;

    /**
     * Created without a looper argument, so it handles messages on the thread that builds the
     * fragment; message 1 starts a 60000 ms countdown that ticks every 1000 ms.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division shows whole seconds, e.g. 42700 ms left displays "42",
                        // and the button stays disabled while counting.
                        binding.sendCode.setText("" + millisUntilFinished / 1000);
                        binding.sendCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        // Restores the button's background, label and clickability once the 60
                        // seconds run out.
                        binding.sendCode.setBackgroundResource(R.mipmap.fsb);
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
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.fragment_retrieve_pwd1, container, false);
        // Exposes this fragment to the layout as its view variable, so layout expressions can
        // reach the public sendCode and confirm handlers.
        binding = FragmentRetrievePwd1Binding.bind(view);
        binding.setView(this);
        // Must run after binding is assigned, since the listeners read the boxes from it.
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a queued message 1 so no countdown starts against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Stops a request in flight from calling back into binding after the view is gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void initListener() {
        // The array order defines forward and backward focus moves: box j hands focus to j+1 on
        // input and to j-1 on delete.
        final EditText[] mArray = {binding.verCode1, binding.verCode2, binding.verCode3, binding.verCode4, binding.verCode5, binding.verCode6};
        //给每个EditText增加有内容时可以自动切换控件的监听器
        for (int i = 0; i < mArray.length; i++) {
            // Final copy of the loop index so each anonymous listener keeps its own box position.
            final int j = i;
            //对EditText设定监听
            mArray[i].addTextChangedListener(new TextWatcher() {
                // Holds the text passed to onTextChanged, which runs before afterTextChanged for
                // the same edit.
                private CharSequence temp;

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    temp = s;
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {

                    // Advances only when this box now holds exactly one character and is not the
                    // last one; box index 5 keeps focus.
                    if (temp.length() == 1 && j >= 0 && j < mArray.length - 1) {
                        //切换到下一个控件
                        mArray[j + 1].setFocusable(true);
                        mArray[j + 1].setFocusableInTouchMode(true);
                        mArray[j + 1].requestFocus();
                    }
                    // Rebuilds the code from all six boxes, e.g. "1","2","","4","5","6" gives
                    // "12456", whose length 5 leaves the confirm style unchanged.
                    code = binding.verCode1.getText().toString().trim() + binding.verCode2.getText().toString().trim() +
                            binding.verCode3.getText().toString().trim() + binding.verCode4.getText().toString().trim() +
                            binding.verCode5.getText().toString().trim() + binding.verCode6.getText().toString().trim();
                    // Both conditions must hold at once: an 11-character phone and all six boxes
                    // filled.
                    if (binding.phone.getText().length() == 11 && code.length() == 6) {
                        binding.confirm.setBackgroundResource(R.mipmap.btn);
                        binding.confirm.setTextColor(Color.parseColor("#ffffff"));
                    }
                    L.d("输入的验证码为" + code);
                }
            });

            // 软键盘的删除键的监听
            mArray[i].setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // Reacts only to the delete key's down action: box 0 just clears itself, any
                    // other box moves focus back and clears its own text. Returning false lets the
                    // EditText also process the key normally.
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

    /**
     * 获取验证码
     */
    public void sendCode(View view) {
        // Only the length is checked, not whether the characters are digits.
        if (binding.phone.getText().length() != 11) {
            T.showShort(getActivity(), "请输入正确的手机号");
            return;
        }
        // The progress indicator is hidden again in both onError and onNext.
        showProgress();
        // The countdown starts only on a reply with code 200, so the button stays free if sending
        // fails.
        // The request runs on the io scheduler and its results come back on the main thread, so
        // the callbacks can touch views.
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
                        // Any other server code shows the server's own message and leaves the
                        // button usable.
                        if (sendSMS.getCode() == 200) {
                            // The timer is started through the handler instead of being created
                            // here directly.
                            handler.sendEmptyMessage(1);
                            T.showShort(getActivity(), "发送成功");
                        } else {
                            T.showShort(getActivity(), sendSMS.getMessage());
                        }
                    }
                });
    }

    /**
     * 确认验证码
     */
    public void confirm(View view) {
        // If the phone or code is incomplete, the tap does nothing and shows no message.
        if (binding.phone.getText().length() == 11 && code != null && code.length() == 6) {
            showProgress();
            observable = GetRetrofitService.getRetrofitService().checkVerCode(code, binding.phone.getText().toString().trim());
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
                        public void onNext(CheckVerCode response) {
                            hideProgress();
                            if (response.getCode() == 200) {
                                // The phone and code are saved under these keys because
                                // RetrievePwd2Fragment reads them back to submit the new password.
                                SPUtils.put(getActivity(), "com.saneki.starday.phone", binding.phone.getText().toString().trim());
                                SPUtils.put(getActivity(), "com.saneki.starday.code", code);
                                retrievePwdNext.next();
                            } else {
                                T.showShort(getActivity(), "验证码错误");
                            }

                        }
                    });
        }

    }

    //回调返回第二页
    public interface RetrievePwdNext {
        void next();
    }
}
