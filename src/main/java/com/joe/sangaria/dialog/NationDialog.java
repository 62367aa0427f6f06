/*
 * Country picker shown as a single-choice list with one entry, preselected at index 0.
 */
package com.joe.sangaria.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * 选择国家：目前只开通日本站，选中即关闭
 */
public class NationDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("选择国家")
                .setSingleChoiceItems(new String[]{"日本"}, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Any choice just closes the dialog; the selection is not passed on to
                        // anyone. Cancel also closes it.
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
