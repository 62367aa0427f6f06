/*
 * Shows a bottom-anchored dialog that collects a six-digit password from on-screen keypad handlers
 * bound through data binding. Each digit handler appends to `pwd` and increments `number`, then
 * `setPwdBg` repaints the six indicator images. When the sixth digit arrives, `setPwdBg` calls
 * `applyWithdraw`, which joins the digits and passes them to the `OnPwdListener`, so that listener
 * must be set before input finishes. `undo` removes the last digit. `forgetPwd` opens
 * `SmsCodeActivity`, and the progress methods forward to the host only when it is a
 * `BuyNowActivity`.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.joe.sangaria.R;
import com.joe.sangaria.databinding.FragmmentOutDepositPwdBinding;
import com.joe.sangaria.mvvm.buynow.BuyNowActivity;
import com.joe.sangaria.mvvm.main.mine.setting.newsetpay.SmsCodeActivity;

import java.util.ArrayList;

public class OldPwdDialog extends DialogFragment {
    private View view;
    private OnPwdListener onPwdListener;
    private FragmmentOutDepositPwdBinding binding;
    /**
     * Digits in the order they were entered; its size always equals `number`, because every add or
     * remove also changes the counter.
     */
    private ArrayList<String> pwd = new ArrayList<>();
    /**
     * Count of digits entered so far, kept within 0 to 6 by the guards in the digit handlers and
     * in `undo`.
     */
    private int number=0;
    public void setOnPayPwdListener(OnPwdListener onPwdListener) {
        this.onPwdListener = onPwdListener;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before `super.onCreateDialog` so the dialog created there is built with
        // `MyDialogStyle`.
        setStyle(STYLE_NORMAL, R.style.MyDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 设置dialog的内边距
        window.getDecorView().setPadding(15, 0, 15, 15);
        // The window spans the full width and wraps its content, so together with bottom gravity
        // the keypad sits as a sheet along the bottom edge.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;    // 设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 设置高度
        window.setAttributes(lp);
        return dialog;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attach set to false because `DialogFragment` adds the returned
        // view to its dialog itself. `setView(this)` lets the layout call the handler methods such
        // as `one(View)` and `undo(View)`.
        view = LayoutInflater.from(getContext()).inflate(R.layout.fragmment_out_deposit_pwd, container, false);
        binding = FragmmentOutDepositPwdBinding.bind(view);
        binding.setView(this);
        return view;
    }
    public void showProgress() {
        // This does nothing for any other host activity.
        if (getActivity() instanceof BuyNowActivity) {
            ((BuyNowActivity) getActivity()).showProgress();
        }
    }

    public void hideProgress() {
        if (getActivity() instanceof BuyNowActivity) {
            ((BuyNowActivity) getActivity()).hideProgress();
        }
    }
    public void forgetPwd(View view){
        // The dialog is left open while the SMS code screen starts on top of the host activity.
        Intent intent = new Intent(getActivity(), SmsCodeActivity.class);
        getActivity().startActivity(intent);

    }
    public void one(View view){
        // Presses after the sixth digit return early. For example, the sixth press sets `number`
        // to 6 and submits through `setPwdBg`; a seventh press changes nothing.
        if(number>=6){
            return;
        }
        pwd.add("1");
        number++;
        setPwdBg(number);
    }
    public void two(View view){
        if(number>=6){
            return;
        }
        pwd.add("2");
        number++;
        setPwdBg(number);
    }
    public void three(View view){
        if(number>=6){
            return;
        }
        pwd.add("3");
        number++;
        setPwdBg(number);
    }
    public void four(View view){
        if(number>=6){
            return;
        }
        pwd.add("4");
        number++;
        setPwdBg(number);
    }
    public void five(View view){
        if(number>=6){
            return;
        }
        pwd.add("5");
        number++;
        setPwdBg(number);
    }
    public void six(View view){
        if(number>=6){
            return;
        }
        pwd.add("6");
        number++;
        setPwdBg(number);
    }
    public void seven(View view){
        if(number>=6){
            return;
        }
        pwd.add("7");
        number++;
        setPwdBg(number);
    }
    public void eight(View view){
        if(number>=6){
            return;
        }
        pwd.add("8");
        number++;
        setPwdBg(number);
    }
    public void nine(View view){
        if(number>=6){
            return;
        }
        pwd.add("9");
        number++;
        setPwdBg(number);
    }
    public void zero(View view){
        if(number>=6){
            return;
        }
        pwd.add("0");
        number++;
        setPwdBg(number);
    }
    public void undo(View view){
        // With no digits entered the press is ignored. Otherwise index `number - 1` is the last
        // digit added; for example, with 3 digits it removes index 2 and the indicators show two
        // filled dots.
        if(number<1){
            return;
        }
        pwd.remove(number-1);
        number--;
        setPwdBg(number);
    }
    public void applyWithdraw(){
        // This returns early below six digits; with six it joins indices 0 to 5, so presses
        // 1,2,3,4,5,6 give "123456". It calls the listener without a null check.
        if(number<6){
            return;
        }
        String password = "";
        for (int i = 0; i<6; i++){
            password += pwd.get(i);
        }
        onPwdListener.onPwd(password);
    }
    public void setPwdBg(int number){
        // Each case shows the first `number` indicators as `icon_pwd_black` and the rest as
        // `icon_pwd_white`. The parameter shadows the field of the same name, and values outside 0
        // to 6 change nothing.
        switch (number){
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
                // Submission happens here, so reaching six digits is the only path that triggers
                // `applyWithdraw`.
                applyWithdraw();
                break;
        }
    }
    /**
     * The callback receives the joined six-character password string.
     */
    public interface OnPwdListener {
        void onPwd(String pwd);
    }
}
