/*
 * Collects a six-digit payment code from an on-screen keypad held in this fragment. The layout
 * receives the fragment through binding.setView, so the public methods that take a View are
 * reachable from it. Digits are stored in order in pwd, and number counts them. After every
 * change, setPwdBg repaints six indicator images to match the count. When the sixth digit arrives,
 * setPwdBg calls pay, which joins the digits and hands them to the OnPayPwdListener, so that
 * listener must be set before input can reach six. forgetPwd opens SmsCodeActivity, and onTouch
 * recolours the one key while it is pressed.
 */
package com.joe.sangaria.mvvm.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.databinding.FragmmentPayPwdBinding;
import com.joe.sangaria.mvvm.main.mine.setting.newsetpay.SmsCodeActivity;

import java.util.ArrayList;

public class FragmentPayPwd extends BaseFragment implements View.OnTouchListener{
    private OnPayPwdListener onPayPwdListener;
    /**
     * Entered digits as one-character strings, first digit at index 0; its size always equals
     * number because every add and remove is paired with an update of number.
     */
    private ArrayList<String> pwd =new ArrayList<>();
    /**
     * Digit count, kept between 0 and 6 by the guards in the digit methods and undo.
     */
    private int number = 0;

    public void setOnPayPwdListener(OnPayPwdListener onPayPwdListener){
        this.onPayPwdListener = onPayPwdListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmment_pay_pwd,container,false);
        binding = DataBindingUtil.bind(view);
        binding.setView(this);
        return view;
    }

    /**
     * Assigned in onCreateView, so every method that touches it needs the view to have been
     * created.
     */
    private FragmmentPayPwdBinding binding;

    /**
     * Starts SmsCodeActivity directly; the listener's onForgetPwd is not called from here.
     */
    public void forgetPwd(View view) {
       Intent intent =new Intent(getActivity(), SmsCodeActivity.class);
       getActivity().startActivity(intent);
    }

    interface OnPayPwdListener{
        /**
         * Receives the six digits as one string, for example key presses 1, 2, 3, 4, 5, 6 give
         * "123456".
         */
        void onPwdPay(String pwd);
        void onForgetPwd();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the view with id one is handled; returning false leaves the event unconsumed, so
        // that key's normal click handling still runs.
        if (v.getId()==R.id.one){
            if (event.getAction()==MotionEvent.ACTION_UP){
                // Lifting the finger restores white, and pressing sets #bfbfbf; other actions
                // leave the colour as it is.
                binding.one.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            if (event.getAction()==MotionEvent.ACTION_DOWN){
                binding.one.setBackgroundColor(Color.parseColor("#bfbfbf"));
            }
        }

        return false;
    }

    public void one(View view) {
        // Presses after the sixth digit are ignored, so pwd never holds more than six entries; the
        // other nine digit methods follow the same pattern.
        if (number >= 6) return;
        pwd.add("1");
        number=number+1;
        setPwdBg(number);
    }
    public void two(View view) {
        if (number >= 6) return;
        pwd.add("2");
        number=number+1;
        setPwdBg(number);
    }
    public void three(View view) {
        if (number >= 6) return;
        pwd.add("3");
        number=number+1;
        setPwdBg(number);
    }
    public void four(View view) {
        if (number >= 6) return;
        pwd.add("4");
        number=number+1;
        setPwdBg(number);
    }
    public void five(View view) {
        if (number >= 6) return;
        pwd.add("5");
        number=number+1;
        setPwdBg(number);
    }
    public void six(View view) {
        if (number >= 6) return;
        pwd.add("6");
        number=number+1;
        setPwdBg(number);
    }
    public void seven(View view) {
        if (number >= 6) return;
        pwd.add("7");
        number=number+1;
        setPwdBg(number);
    }
    public void eight(View view) {
        if (number >= 6) return;
        pwd.add("8");
        number=number+1;
        setPwdBg(number);
    }
    public void nine(View view) {
        if (number >= 6) return;
        pwd.add("9");
        number=number+1;
        setPwdBg(number);
    }
    public void zero(View view) {
        if (number >= 6) return;
        pwd.add("0");
        number=number+1;
        setPwdBg(number);
    }

    /**
     * Removes the last digit: with number at 3 it removes index 2 and redraws with two filled
     * indicators; with no digits it does nothing.
     */
    public void undo(View view) {
        if (number < 1) return;
        pwd.remove(number -1);
        number=number-1;
        setPwdBg(number);
    }

    /**
     * Reached from setPwdBg at a count of six and concatenates indices 0 to 5 in entry order. The
     * digits stay stored afterwards, so more key presses are ignored until undo lowers the count.
     */
    public void pay(){
        if (number < 6) return;
        String pwds = "";
        for (int i=0;i<6;i++){
            pwds = pwds +pwd.get(i);
        }
        onPayPwdListener.onPwdPay(pwds);
    }

    /**
     * i is the digit count: pwd1 to pwd i get the black icon and the rest the white one, so the
     * display matches the count; values outside 0 to 6 match no case and change nothing.
     */
    public void setPwdBg(int i){
        switch (i){
            case 0:
                binding.pwd1.setImageResource(R.mipmap.icon_pwd_white);
                binding.pwd2.setImageResource(R.mipmap.icon_pwd_white);
                binding.pwd3.setImageResource(R.mipmap.icon_pwd_white);
                binding.pwd4.setImageResource(R.mipmap.icon_pwd_white);
                binding.pwd5.setImageResource(R.mipmap.icon_pwd_white);
                binding.pwd6.setImageResource(R.mipmap.icon_pwd_white);
                break;
            case 1:
                binding.pwd1.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd2.setImageResource(R.mipmap.icon_pwd_white);
                binding.pwd3.setImageResource(R.mipmap.icon_pwd_white);
                binding.pwd4.setImageResource(R.mipmap.icon_pwd_white);
                binding.pwd5.setImageResource(R.mipmap.icon_pwd_white);
                binding.pwd6.setImageResource(R.mipmap.icon_pwd_white);
                break;
            case 2:
                binding.pwd1.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd2.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd3.setImageResource(R.mipmap.icon_pwd_white);
                binding.pwd4.setImageResource(R.mipmap.icon_pwd_white);
                binding.pwd5.setImageResource(R.mipmap.icon_pwd_white);
                binding.pwd6.setImageResource(R.mipmap.icon_pwd_white);
                break;
            case 3:
                binding.pwd1.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd2.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd3.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd4.setImageResource(R.mipmap.icon_pwd_white);
                binding.pwd5.setImageResource(R.mipmap.icon_pwd_white);
                binding.pwd6.setImageResource(R.mipmap.icon_pwd_white);
                break;
            case 4:
                binding.pwd1.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd2.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd3.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd4.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd5.setImageResource(R.mipmap.icon_pwd_white);
                binding.pwd6.setImageResource(R.mipmap.icon_pwd_white);
                break;
            case 5:
                binding.pwd1.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd2.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd3.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd4.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd5.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd6.setImageResource(R.mipmap.icon_pwd_white);
                break;
            case 6:
                binding.pwd1.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd2.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd3.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd4.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd5.setImageResource(R.mipmap.icon_pwd_black);
                binding.pwd6.setImageResource(R.mipmap.icon_pwd_black);
                // Six digits trigger payment at once, with no separate confirm step; undoing and
                // entering a sixth digit again calls pay again.
                pay();
                break;
        }


    }
}
