/*
 * Asks for a purchase quantity in an AlertDialog built around a numeric EditText, and hands the
 * parsed number to the registered listener. The EditText is created in onCreateDialog and kept in
 * a field so that showKeyboard can focus it later. Before the dialog is created, showKeyboard does
 * nothing.
 */
package com.joe.sangaria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 输入购买数量，“确定”时把数量交给 OnClickListener（空输入不回调）
 */
public class ChangeNumDialog extends DialogFragment {
    private EditText editText;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        editText = new EditText(getActivity());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Allows at most six characters, so a digits-only entry tops out at 999999 and
        // Integer.parseInt stays within int range.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        return new AlertDialog.Builder(getActivity())
                .setTitle("购买数量")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String num = editText.getText().toString().trim();
                        // Empty input or a missing listener skips the callback, but the button
                        // still closes the dialog. Leading zeros are dropped by parsing; for
                        // example, "007" gives 7.
                        if (!num.isEmpty() && onClickListener != null) {
                            onClickListener.onClick(Integer.parseInt(num));
                        }
                    }
                })
                .create();
    }

    /**
     * 弹出软键盘（可在任意线程调用）
     */
    public void showKeyboard() {
        final EditText input = editText;
        if (input == null) {
            return;
        }
        // Posting defers requestFocus and showSoftInput to the view's UI thread queue.
        input.post(new Runnable() {
            @Override
            public void run() {
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public interface OnClickListener {
        void onClick(int num);
    }
}
