/*
 * Loading dialog fragment whose whole content is a plain ProgressBar.
 */
package com.joe.sangaria.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * 加载框：一个转圈的进度条（样式由调用者设置），点外面不关闭
 */
public class DefaultProgress extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is usable here because the dialog is created before the view. Only outside
        // touches are blocked; the back key still cancels unless the caller changes that.
        getDialog().setCanceledOnTouchOutside(false);
        return new ProgressBar(getContext());
    }
}
