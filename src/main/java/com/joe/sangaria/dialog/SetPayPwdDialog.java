package com.joe.sangaria.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.databinding.DialogHintBinding;

/**
 * 未设置支付密码的提示：“去设置”回调 goSetPayPwd
 */
public class SetPayPwdDialog extends DialogFragment implements View.OnClickListener {
    private DialogHintBinding binding;
    private SetPayPwdCallBack callBack;

    public void setSetPayPwdCallBack(SetPayPwdCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 浮动窗口默认按内容宽度显示，这里铺满屏宽（左右留白由布局的内边距给出）
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_hint, container, false);
        binding.title.setText("支付密码");
        binding.content.setText("您还未设置支付密码，请先设置支付密码。");
        binding.noTip.setVisibility(View.GONE);
        binding.confirm.setText("去设置");
        binding.cancel.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v == binding.confirm && callBack != null) {
            callBack.goSetPayPwd();
        }
    }

    public interface SetPayPwdCallBack {
        void goSetPayPwd();
    }
}
