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
import com.joe.sangaria.databinding.DialogContractEmailBinding;
import com.joe.sangaria.utils.T;

/**
 * 输入邮箱，把合同发送到该邮箱
 */
public class ContractEmailDoalog extends DialogFragment implements View.OnClickListener {
    private DialogContractEmailBinding binding;
    private ContractEmailCallBack contractEmailCallBack;

    public void setContractEmailCallBack(ContractEmailCallBack contractEmailCallBack) {
        this.contractEmailCallBack = contractEmailCallBack;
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
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_contract_email, container, false);
        binding.title.setText("发送合同到邮箱");
        binding.cancel.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.confirm) {
            String mailAddr = binding.email.getText().toString().trim();
            if (mailAddr.isEmpty()) {
                T.showShort(getActivity(), "请输入邮箱地址");
                return;
            }
            contractEmailCallBack.onConfirm(mailAddr);
        }
        dismiss();
    }

    public interface ContractEmailCallBack {
        void onConfirm(String mailAddr);
    }
}
