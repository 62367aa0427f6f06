/*
 * Shows one of two QR code images with a matching title, chosen from the fragment arguments, plus
 * a close button that dismisses the dialog.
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
import com.joe.sangaria.databinding.DialogWxQrcodeBinding;

/**
 * 微信二维码：参数 "isWeChat" 为 true 显示客服微信，false 显示公众号
 */
public class WxQrCodeDialog extends WideDialog {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogWxQrcodeBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_wx_qrcode, container, false);
        // Null arguments or a missing key fall to the else branch, because getBoolean defaults to
        // false; the customer-service code shows only when isWeChat is passed as true.
        if (getArguments() != null && getArguments().getBoolean("isWeChat")) {
            binding.title.setText("添加客服微信");
            binding.qrCode.setImageResource(R.mipmap.wxqrcode);
        } else {
            binding.title.setText("关注微信公众号");
            binding.qrCode.setImageResource(R.mipmap.gzh);
        }
        // Close only dismisses; nothing is reported back.
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
