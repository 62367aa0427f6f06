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
 * 确认提示框（dialog_hint 布局）：标题、内容、确认按钮文字由子类给出，确认时回调 onConfirm
 */
public abstract class ConfirmDialog extends DialogFragment implements View.OnClickListener {
    private DialogHintBinding binding;
    private final String title;
    private final String content;
    private final String confirm;

    ConfirmDialog(String title, String content, String confirm) {
        this.title = title;
        this.content = content;
        this.confirm = confirm;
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
        binding.title.setText(title);
        binding.content.setText(content);
        binding.noTip.setVisibility(View.GONE);
        binding.confirm.setText(confirm);
        binding.cancel.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v == binding.confirm) {
            onConfirm();
        }
    }

    protected abstract void onConfirm();
}
