/*
 * Collects a phone number and a six-digit verification code; it is one of four screens whose
 * fragments share values through SPUtils keys and post numbered JumpEvent objects on the default
 * EventBus. Six single-character boxes feed a TextWatcher and a key listener that move focus and
 * rebuild the code field. sendCode first asks the server whether the number is registered, and
 * only then requests an SMS; a successful SMS reply starts a 60-second countdown through the
 * handler. confirm checks the code against the phone number and, on success, stores phone, code
 * and inCode text for NewAccountFragment2 to read before posting JumpEvent(1).
 */
package com.joe.sangaria.mvvm.login.newaccount;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import com.joe.sangaria.bean.AccountIsReg;
import com.joe.sangaria.bean.CheckVerCode;
import com.joe.sangaria.bean.JumpEvent;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.databinding.FragmentNewAccount1Binding;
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


public class NewAccountFragment1 extends BaseFragment {

    private FragmentNewAccount1Binding binding;
    /**
     * Concatenation of the six boxes, rebuilt after every box edit; it stays null until a box
     * first changes, and confirm sends whatever it holds.
     */
    private String code;


    /**
     * Holds whichever request was built last; sendCode replaces it with the SMS request from
     * inside the registration callback, and subscription is reassigned the same way, so
     * onDestroyView cancels only the most recent call.
     */
    private Observable observable;
    private Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_account1, container, false);
        binding = FragmentNewAccount1Binding.bind(view);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(getActivity()), 0, 0);
        // Hands this fragment to the binding so the layout can reach its public methods that take
        // a View.
        binding.setView(this);

        initListener();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips the cancel when no request was ever made (subscription still null) or the last one
        // has already ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void initListener() {

        // The order of boxes in this array defines focus movement: box i moves forward to i + 1
        // after a character and back to i - 1 on delete.
        final EditText[] mArray = new EditText[]{binding.verCode1, binding.verCode2, binding.verCode3, binding.verCode4, binding.verCode5, binding.verCode6};
        for (int index = 0; index < mArray.length; index++) {

            // Final copy of the loop index so each anonymous listener keeps its own box position.
            final int i = index;
            mArray[index].addTextChangedListener(new TextWatcher() {
                private CharSequence temp;

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Keeps the box's full current text, not only the inserted part, so
                    // afterTextChanged can test its length.
                    temp = s;

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Moves forward only when the box now holds exactly one character and is not
                    // the last; typing in box index 2 focuses index 3, while clearing a box
                    // (length 0) leaves focus where it is.
                    if (temp.length() == 1) {
                        if (i >= 0 && i < mArray.length - 1) {
                            mArray[i + 1].setFocusable(true);
                            mArray[i + 1].setFocusableInTouchMode(true);
                            mArray[i + 1].requestFocus();
                        }
                    }

                    // Each box is trimmed and joined in order, so empty boxes shorten the result:
                    // boxes "1","2","","4","","" give "124", length 3.
                    code = binding.verCode1.getText().toString().trim()
                            + binding.verCode2.getText().toString().trim()
                            + binding.verCode3.getText().toString().trim()
                            + binding.verCode4.getText().toString().trim()
                            + binding.verCode5.getText().toString().trim()
                            + binding.verCode6.getText().toString().trim();

                    // Restyles confirm once the phone field holds 11 characters and the six boxes
                    // together give 6; only box edits run this check, so editing the phone
                    // afterwards does not trigger it.
                    if (binding.phone.getText().length() == 11 && code.length() == 6) {
                        binding.confirm.setBackgroundResource(R.mipmap.btn);
                        binding.confirm.setTextColor(Color.parseColor("#ffffff"));
                    }

                    L.d("输入的验证码长度为" + code.length());
                }
            });


            mArray[index].setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Reacts only to the key-down of delete, so one press is handled once rather
                    // than for both down and up.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        L.d("删除" + i);
                        // The first box has no predecessor and is just cleared; any other box
                        // hands focus back and then clears itself, e.g. delete in index 4 focuses
                        // index 3 and empties index 4. Clearing fires the TextWatcher, which
                        // rebuilds code one character shorter.
                        if (i == 0) {
                            mArray[0].setText("");
                        } else {
                            mArray[i - 1].setFocusable(true);
                            mArray[i - 1].setFocusableInTouchMode(true);
                            mArray[i - 1].requestFocus();
                            mArray[i].setText("");
                        }
                    }
                    // Returning false leaves the key event unconsumed, so the EditText still gets
                    // its own delete handling.
                    return false;
                }
            });

        }

    }

    /**
     * Bound to the looper of the thread that creates the fragment; message what == 1, sent after a
     * successful SMS request, starts a fresh 60-second timer ticking once per second.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                CountDownTimer timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Shows whole seconds left by integer division, e.g. 42,500 ms shows "42";
                        // the button stays disabled until onFinish re-enables it and restores its
                        // text.
                        binding.sendCode.setText(millisUntilFinished / 1000 + "");
                        binding.sendCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        binding.sendCode.setEnabled(true);
                        binding.sendCode.setText("发送");

                    }
                };
                timer.start();
            }
        }
    };


    public void back(View view) {
        getActivity().finish();
    }

    public void kefu(View view) {
        // Opens the dialer with a fixed number filled in, rather than placing the call directly.
        Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(mIntent);

    }

    public void sendCode(View view) {

        // Requires exactly 11 characters after trimming; no other format check is made here.
        if (binding.phone.getText().toString().trim().length() == 11) {
            //判断是否注册
            observable = GetRetrofitService.getRetrofitService().getAccountIsReg(binding.phone.getText().toString().trim());
            subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AccountIsReg>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    L.d("是否注册 e = " + e.toString());
                    hideProgress();
                    T.showShort(getActivity(), "服务器繁忙，请稍后重试");
                }

                @Override
                public void onNext(AccountIsReg accountIsReg) {
                    // Server code 6002 counts as already registered and stops here; any other code
                    // proceeds to send the SMS.
                    if (accountIsReg.getCode() == 6002) {
                        L.d("用户已注册");
                        T.showShort(getActivity(), "手机号已注册");
                    } else {
                        // Progress is shown only around the SMS request, and both of that
                        // request's result paths hide it again.
                        showProgress();
                        observable = GetRetrofitService.getRetrofitService().sendSMS(binding.phone.getText().toString().trim(), 1);
                        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SendSMS>() {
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
                                // Only code 200 starts the countdown; other codes pass the
                                // server's message to T.showShort and leave the button usable.
                                if (sendSMS.getCode() == 200) {
                                    handler.sendEmptyMessage(1);
                                } else {
                                    T.showShort(getActivity(), sendSMS.getMessage());
                                }
                            }
                        });
                    }
                }
            });


        } else {
            T.showShort(getActivity(), "请输入正确的手机号");
        }

    }

    //验证验证码
    public void confirm(View view) {
        // Sends the code field as last rebuilt by the watcher together with the trimmed phone
        // text; the request goes out even if fewer than six digits were entered.
        observable = GetRetrofitService.getRetrofitService().checkVerCode(code, binding.phone.getText().toString().trim());
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CheckVerCode>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                L.d("验证验证码 e = " + e.toString());
                T.showShort(getActivity(), "服务器繁忙，请稍后重试");
            }

            @Override
            public void onNext(CheckVerCode checkVerCode) {
                L.d("验证验证码", checkVerCode.getStatus().toString());

                // On code 200 the phone, code and inCode values are saved under the keys
                // NewAccountFragment2 reads back when it submits the registration.
                if (checkVerCode.getCode() == 200) {
                    //使用SharedPreferences临时储存信息
                    SPUtils.put(getActivity(), "com.saneki.starday.phone", binding.phone.getText().toString().trim());
                    SPUtils.put(getActivity(), "com.saneki.starday.code", code);
                    if (binding.inCode.getText().toString().trim() != " ") {
                        SPUtils.put(getActivity(), "com.saneki.starday.incode", binding.inCode.getText().toString().trim());
                    }

                    // Posts JumpEvent(1) on the default EventBus; NewAccountFragment3.back posts
                    // the same value.
                    EventBus.getDefault().post(new JumpEvent(1));

                } else {
                    T.showShort(getContext(), "验证码错误");
                }
            }
        });

    }
}
