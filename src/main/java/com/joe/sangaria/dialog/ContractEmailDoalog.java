/*
 * Collects an email address for sending a contract and hands it to ContractEmailCallBack when the
 * user confirms.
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
import com.joe.sangaria.databinding.DialogContractEmailBinding;
import com.joe.sangaria.utils.T;

/**
 * 输入邮箱，把合同发送到该邮箱
 */
public class ContractEmailDoalog extends WideDialog implements View.OnClickListener {
    private DialogContractEmailBinding binding;
    /**
     * Set through setContractEmailCallBack before showing. It is invoked once for each confirm tap
     * that passes the empty check.
     */
    private ContractEmailCallBack contractEmailCallBack;

    public void setContractEmailCallBack(ContractEmailCallBack contractEmailCallBack) {
        this.contractEmailCallBack = contractEmailCallBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_contract_email, container, false);
        binding.title.setText("发送合同到邮箱");
        binding.cancel.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Cancel skips straight to dismiss. Confirm with a blank or whitespace-only address shows
        // a toast and returns early, leaving the dialog open for another try.
        if (v == binding.confirm) {
            String mailAddr = binding.email.getText().toString().trim();
            if (mailAddr.isEmpty()) {
                T.showShort(getActivity(), "请输入邮箱地址");
                return;
            }
            // Only emptiness is checked, not the address format. The callback has no null check,
            // so it must be set before the user confirms.
            contractEmailCallBack.onConfirm(mailAddr);
        }
        dismiss();
    }

    public interface ContractEmailCallBack {
        void onConfirm(String mailAddr);
    }
}
