/*
 * Base for two-button confirmations built on the dialog_hint layout. Subclasses pass the title,
 * message and confirm text through the constructor and implement onConfirm. Both buttons route to
 * one click handler, which dismisses the dialog and calls onConfirm only for the confirm button.
 */
package com.joe.sangaria.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.databinding.DialogHintBinding;

/**
 * 确认提示框（dialog_hint 布局）：标题、内容、确认按钮文字由子类给出，确认时回调 onConfirm
 */
public abstract class ConfirmDialog extends WideDialog implements View.OnClickListener {
    private DialogHintBinding binding;
    private final String title;
    private final String content;
    private final String confirm;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    ConfirmDialog(String title, String content, String confirm) {
        this.title = title;
        this.content = content;
        this.confirm = confirm;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_hint, container, false);
        binding.title.setText(title);
        binding.content.setText(content);
        // dialog_hint's no-tip checkbox is not used by this dialog, so it is hidden.
        binding.noTip.setVisibility(View.GONE);
        binding.confirm.setText(confirm);
        binding.cancel.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Dismisses for either button before onConfirm runs. binding.confirm is compared by
        // identity to tell the two buttons apart.
        dismiss();
        if (v == binding.confirm) {
            onConfirm();
        }
    }

    protected abstract void onConfirm();
}
