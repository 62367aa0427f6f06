/*
 * Full-width bottom payment-password pad. The window is styled in onCreateDialog, and onCreateView
 * fills in the title, amount and optional fee from the arguments. Every key in the keyboard grid
 * feeds onClick, which keeps the typed digits in pwd, redraws the six dots from its length and
 * calls OnPwdListener as soon as the length reaches six.
 */
package com.joe.sangaria.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.databinding.DialogOutDepositPwdBinding;
import com.joe.sangaria.mvvm.main.mine.setting.newsetpay.SmsCodeActivity;

import java.util.Locale;

/**
 * 底部弹出的支付密码键盘。参数："title" 标题，"money" 金额，"isShow" 是否显示手续费，"serviceMoney" 手续费。
 * 输满6位立即交给 OnPwdListener
 */
public class OutDepositPwdDialog extends DialogFragment implements View.OnClickListener {
    private DialogOutDepositPwdBinding binding;
    private OnPwdListener onPwdListener;
    private ImageView[] dots;
    private final StringBuilder pwd = new StringBuilder();

    public void setOnPayPwdListener(OnPwdListener onPwdListener) {
        this.onPwdListener = onPwdListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle must come before super.onCreateDialog, or the dialog is built without
        // MyDialogStyle.
        setStyle(STYLE_NORMAL, R.style.MyDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Zero decor padding together with MATCH_PARENT width lets the pad reach both screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_out_deposit_pwd, container, false);
        Bundle args = getArguments();
        binding.title.setText(args.getString("title"));
        // Locale.US keeps a dot as the decimal separator; for example, money 12.5 shows as
        // "¥12.50".
        binding.money.setText(String.format(Locale.US, "¥%.2f", args.getDouble("money")));
        // The fee line is made visible only when isShow is true; otherwise it keeps the layout's
        // visibility.
        if (args.getBoolean("isShow")) {
            binding.serviceMoney.setText(String.format(Locale.US, "手续费：¥%.2f", args.getDouble("serviceMoney")));
            binding.serviceMoney.setVisibility(View.VISIBLE);
        }
        // Dot i shows whether digit i has been typed, so the order here must match the on-screen
        // order.
        dots = new ImageView[]{binding.pwd1, binding.pwd2, binding.pwd3, binding.pwd4, binding.pwd5, binding.pwd6};
        binding.back.setOnClickListener(this);
        binding.forgetPwd.setOnClickListener(this);
        // 键盘每一行里的按键：数字键输入，"删除"删掉最后一位
        for (int i = 0; i < binding.keyboard.getChildCount(); i++) {
            // Each child of keyboard is cast to ViewGroup and treated as a row, and every view in
            // the row gets this fragment as its click listener.
            ViewGroup row = (ViewGroup) binding.keyboard.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                row.getChildAt(j).setOnClickListener(this);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.back) {
            dismiss();
        } else if (v == binding.forgetPwd) {
            // Opens SmsCodeActivity without dismissing the pad.
            startActivity(new Intent(getActivity(), SmsCodeActivity.class));
        } else {
            // Any view other than back and forgetPwd is read as a TextView key. The delete key
            // removes the last digit. Other single-character labels are appended only while fewer
            // than six are held. Any other label, or a digit when six are already typed, returns
            // without redrawing.
            String key = ((TextView) v).getText().toString();
            if (key.equals("删除")) {
                if (pwd.length() > 0) {
                    pwd.deleteCharAt(pwd.length() - 1);
                }
            } else if (key.length() == 1 && pwd.length() < 6) {
                pwd.append(key);
            } else {
                return;
            }
            for (int i = 0; i < dots.length; i++) {
                dots[i].setImageResource(i < pwd.length() ? R.mipmap.icon_pwd_black : R.mipmap.icon_pwd_white);
            }
            // pwd is not cleared after the callback, so further digits are ignored. Deleting one
            // digit and typing another reaches six again and calls onPwd again; for example, 12345
            // followed by 6 sends "123456".
            if (pwd.length() == 6 && onPwdListener != null) {
                onPwdListener.onPwd(pwd.toString());
            }
        }
    }

    public interface OnPwdListener {
        void onPwd(String pwd);
    }
}
