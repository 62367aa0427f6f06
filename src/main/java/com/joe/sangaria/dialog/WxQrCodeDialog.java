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
import com.joe.sangaria.databinding.DialogWxQrcodeBinding;

/**
 * 微信二维码：参数 "isWeChat" 为 true 显示客服微信，false 显示公众号
 */
public class WxQrCodeDialog extends DialogFragment {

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
        DialogWxQrcodeBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_wx_qrcode, container, false);
        if (getArguments() != null && getArguments().getBoolean("isWeChat")) {
            binding.title.setText("添加客服微信");
            binding.qrCode.setImageResource(R.mipmap.wxqrcode);
        } else {
            binding.title.setText("关注微信公众号");
            binding.qrCode.setImageResource(R.mipmap.gzh);
        }
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
