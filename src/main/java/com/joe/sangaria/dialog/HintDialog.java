/*
 * Information dialog with a single "got it" button, whose text comes either from the built-in
 * TEXTS table or from the "text" argument. For the built-in states the no-tip checkbox stays
 * visible. Ticking it stores false in SPUtils under the matching KEYS entry when the button is
 * tapped.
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
import com.joe.sangaria.utils.SPUtils;

/**
 * 提示框，参数 "state"：1 绑定提现卡提示，2 提现流程，3 手续费，4 未开户（这四种可勾选“不再提示”，
 * 勾选后把对应的开关存为 false）；其他值显示参数 "text" 的内容
 */
public class HintDialog extends WideDialog implements View.OnClickListener {
    /**
     * Index 0 is null so that the state value indexes KEYS and TEXTS directly; both arrays must
     * keep the same length and order.
     */
    private static final String[] KEYS = {null, "tixian_erleika_tip", "tixian_liucheng_tip",
            "tixian_shouxufei_tip", "weikaihu_tip"};
    private static final String[] TEXTS = {null,
            "请绑定本人名下的一类储蓄卡作为提现卡，二类、三类账户及信用卡可能无法提现。",
            "提现流程：先把账户余额转入汇付天下账户，再从汇付天下账户提现到储蓄卡。",
            "转入汇付天下账户单笔不少于50元；从汇付天下提现到储蓄卡时，T0 每笔收取1元+提现金额的0.02%，T1 每笔收取0.5元。",
            "您还未开通汇付天下账户，开户后才能使用银行卡的相关功能。"};
    private DialogHintBinding binding;
    private int state;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_hint, container, false);
        state = getArguments().getInt("state");
        // Only states 1 to 4 select built-in text. A missing "state" reads as 0 and falls to the
        // text branch, which also hides the checkbox.
        if (state > 0 && state < KEYS.length) {
            binding.content.setText(TEXTS[state]);
        } else {
            binding.content.setText(getArguments().getString("text"));
            binding.noTip.setVisibility(View.GONE);
        }
        binding.cancel.setVisibility(View.GONE);
        binding.confirm.setText("我知道了");
        binding.confirm.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // The visibility test means KEYS[state] is read only for states 1 to 4, never for the null
        // entry. For example, state 3 with the box ticked writes false to "tixian_shouxufei_tip".
        if (binding.noTip.getVisibility() == View.VISIBLE && binding.noTip.isChecked()) {
            SPUtils.put(getActivity(), KEYS[state], false);
        }
        dismiss();
    }
}
