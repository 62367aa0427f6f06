/*
 * Shows a dialog that cannot be cancelled, with a fixed title, text and two buttons, and reports
 * the user's choice through ProtocolCallBack. Both clicks call the callback directly, so the
 * caller must set it before showing the dialog. The dialog never dismisses itself.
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
import com.joe.sangaria.databinding.DialogProtocolBinding;

/**
 * 注册前的协议确认：“不同意”回调 onCancel，“同意”回调 onAgree（由调用者关闭对话框或页面）
 */
public class ProtocolDoalog extends WideDialog implements View.OnClickListener {
    private DialogProtocolBinding binding;
    private ProtocolCallBack protocolCallBack;

    public void setProtocolCallBack(ProtocolCallBack protocolCallBack) {
        this.protocolCallBack = protocolCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside touch are ignored, so the user has to answer with one of the two
        // buttons.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_protocol, container, false);
        binding.title.setText("用户协议和隐私政策");
        binding.content.setText("欢迎注册！请您在注册前仔细阅读《用户注册协议》和《隐私政策》。"
                + "我们会按照协议收集和使用您的手机号、实名信息等必要信息，用于账户注册、身份认证和交易服务。"
                + "点击“同意”即表示您已阅读并同意上述协议。");
        binding.cancel.setText("不同意");
        binding.confirm.setText("同意");
        binding.cancel.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Compares view identity: the confirm button calls onAgree, and any other clicked view
        // calls onCancel; here the only other view is the cancel button.
        if (v == binding.confirm) {
            protocolCallBack.onAgree();
        } else {
            protocolCallBack.onCancel();
        }
    }

    public interface ProtocolCallBack {
        void onCancel();

        void onAgree();
    }
}
