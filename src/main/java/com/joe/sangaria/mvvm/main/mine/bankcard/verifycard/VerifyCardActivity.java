/*
 * Shows the phone number passed in the launching Intent and, at start, asks the view model for the
 * getHuifuSmsNum value shown in smsNum. It also watches a code field. The token is read from
 * shared preferences before that request, and orderId comes from the Intent. Once six characters
 * are entered, a URL carrying the token, the code and the order id is opened in
 * PayWebViewActivity.
 */
package com.joe.sangaria.mvvm.main.mine.bankcard.verifycard;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityVerifyCardBinding;
import com.joe.sangaria.mvvm.newpay.paywebview.PayWebViewActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;

public class VerifyCardActivity extends BaseActivity {

    private ActivityVerifyCardBinding binding;

    private VerifyCardViewModel viewModel;
    private String token;
    private String orderId;
    private String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_card);
        SlideBack(false);
        //防止沉浸式遮住标题栏
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);

        // Read once here; a token refreshed later by the view model is saved to preferences but
        // not copied into this field, so the payment URL uses this value.
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        viewModel = new VerifyCardViewModel(this, binding);
        initView();
        viewModel.huifuSmsNum(token);
    }

    private void initView() {
        orderId = getIntent().getStringExtra("orderId");
        phone = getIntent().getStringExtra("phone");
        binding.phone.setText(phone);

        binding.editPwdStroke.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit that leaves exactly six characters, so deleting and retyping
                // a digit opens the payment page again.
                if (s.toString().length() == 6) {
                    String sms_code = String.valueOf(s);

                    String url = "https://api.example//huiFu/transaAmt?token=" + token + "&sms_code=" + sms_code + "&orderId=" + orderId;
                    Intent intent = new Intent();
                    intent.putExtra("url", url);
                    intent.setClass(VerifyCardActivity.this, PayWebViewActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }
}
