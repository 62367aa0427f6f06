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
 * 解绑银行卡的确认：“确定解绑”回调 onDelete
 */
public class UnbindingCardDialog extends DialogFragment implements View.OnClickListener {
    private DialogHintBinding binding;
    private OnUnbindingCardDialogClickListener callBack;

    public void setOnUnbindingCardDialogClickListener(OnUnbindingCardDialogClickListener callBack) {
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
        binding.title.setText("解绑银行卡");
        binding.content.setText("确定要解绑这张银行卡吗？");
        binding.noTip.setVisibility(View.GONE);
        binding.confirm.setText("确定解绑");
        binding.cancel.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v == binding.confirm && callBack != null) {
            callBack.onDelete();
        }
    }

    public interface OnUnbindingCardDialogClickListener {
        void onDelete();
    }
}
