/*
 * Step one of registration collects a phone number, two passwords, an SMS code and an invite
 * field, and runs the countdown on the send-code button. RegisterViewModel1 is created and bound
 * in onCreateView. It reads the inputs through the getters here and calls back or next, which pass
 * to the activity's ViewBack. downTimer posts a message to a main-thread handler, which starts a
 * 60-second timer. onDestroy stops both the queued message and the running timer, then releases
 * the view model's requests.
 */
package com.joe.sangaria.mvvm.register;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.databinding.RegisterFragment1Binding;
import com.joe.sangaria.utils.BarUtil;

public class RegisterFragment1 extends BaseFragment {

    private ViewBack viewBack;
    private RegisterViewModel1 viewModel1;
    private RegisterFragment1Binding binding;
    private View view;


    public void setViewBack(ViewBack viewBack) {
        this.viewBack = viewBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.register_fragment_1, container, false);
        binding = RegisterFragment1Binding.bind(view);

        // Top padding equal to the status-bar height keeps the toolbar below the bar in the
        // immersive window the activity sets up.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(getActivity()), 0, 0);
        // The getters below read from binding, so they only work after this method has run.
        viewModel1 = new RegisterViewModel1(this, binding);

        return view;
    }

    public interface ViewBack {
        void back1();
        void next1();
    }

    private CountDownTimer countDownTimer;

    // Starts the 60-second resend countdown on the send-code button
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                // The timer runs 60,000 ms and ticks every 1,000 ms. Each tick disables the button
                // and shows the whole seconds left, using integer division: 42,300 ms left shows
                // 42. onFinish restores the background and the send label and enables the button
                // again.
                countDownTimer = new CountDownTimer(60000,1000){

                    @Override
                    public void onTick(long l) {
                        binding.sendCode.setBackgroundResource(R.mipmap.fsb1);
                        binding.sendCode.setText(""+(l/1000));
                        binding.sendCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        binding.sendCode.setBackgroundResource(R.mipmap.fsb);
                        binding.sendCode.setEnabled(true);
                        binding.sendCode.setText("发送");
                    }
                }.start();
            }
        }
    };

    public void downTimer(){
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onDestroy() {
        // Removing any queued start message means no timer is created after the fragment is gone.
        // Cancelling the running timer then stops its ticks from touching the binding.
        handler.removeMessages(1);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (viewModel1 != null) {
            viewModel1.onDestroy();
        }
        super.onDestroy();
    }

    public String getPhone(){
        // Trimmed text, so a field holding only spaces gives an empty string. The other getters
        // follow the same rule.
        return binding.phone.getText().toString().trim();
    }

    public String getPwd(){
        return binding.pwd.getText().toString().trim();
    }

    public String getPwd2(){
        return binding.pwd2.getText().toString().trim();
    }

    public String getCode(){
        return binding.code.getText().toString().trim();
    }

    public String getInCode(){
        return binding.inCode.getText().toString().trim();
    }

    public void back(){
        viewBack.back1();
    }

    public void next(){
        viewBack.next1();
    }

}
