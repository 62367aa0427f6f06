/*
 * Shows the invite-friend activity rules in a wide dialog fragment whose only action is a confirm
 * button that closes it.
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
import com.joe.sangaria.databinding.DialogActivityRulesBinding;

/**
 * 邀请好友的活动规则
 */
public class ActivityRulesDoalog extends WideDialog {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment adds the returned root itself. The
        // rules text comes from the layout, not from code.
        DialogActivityRulesBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_activity_rules, container, false);
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
