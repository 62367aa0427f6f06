/*
 * Shows the new-account screen: it inflates the layout through data binding, builds a
 * RegisterViewModel on that binding and wires the toolbar back arrow, the agreement checkbox and
 * an agreement sentence holding two tappable titles. The view model reads state back through
 * isAgree() and getPhone(), so the checkbox listener must keep isAgree current before the
 * send-code button is pressed. onDestroy hands teardown to the view model, which passes it on to
 * its model.
 */
package com.joe.sangaria.mvvm.login.newaccount;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityNewAccountBinding;
import com.joe.sangaria.utils.BarUtil;

/**
 * 新用户注册页面
 * <p>
 */
public class RegisterActivity extends BaseActivity {

    private RegisterViewModel viewModel;//ViewModel层
    /**
     * Mirrors the agreement checkbox and starts false, so no code can be requested until the box
     * is ticked.
     */
    public boolean isAgree = false;
    private ActivityNewAccountBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_account);
        // Top padding equals the status bar height, so the toolbar sits below the bar once the
        // window is made immersive.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        // Built after the binding exists because the view model takes it and registers itself as
        // the layout's variable.
        viewModel = new RegisterViewModel(this, binding);
        BarUtil.setWindowImmersiveState(this);

        //返回按钮
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //注册协议设置点击事件二和三
        String textAgreement = new String("我已经阅读并同意《Sangaria平台服务协议》和《法律声明及隐私权政策》");
        SpannableStringBuilder spannedString = new SpannableStringBuilder(textAgreement);

        //设置协议二
        spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF000A")), 8, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                viewModel.protocol2();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link look, so the clickable text keeps the span color and
                // shows no underline.
                ds.setColor(Color.parseColor("#FF000A"));
                ds.setUnderlineText(false);
            }
        }, 8, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second link runs from index 25, the opening 《 of the second title, to the end of the
        // text.
        spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF000A")), 25, textAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                viewModel.protocol3();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FF000A"));
                ds.setUnderlineText(false);
            }
        }, 25, textAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets the ClickableSpans receive taps; without it the titles would
        // only be colored.
        binding.xy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.xy.setText(spannedString);

        //checkBox点击监听
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isAgree = true;
                } else {
                    isAgree = false;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }


    /**
     * 是否同意注册协议
     *
     * @return isAgree 是否同意
     */
    public boolean isAgree() {
        return isAgree;
    }


    /**
     * 获取手机号
     *
     * @return 手机号
     */
    public String getPhone() {
        // Trimmed, so leading or trailing spaces are not sent; the view model's length check runs
        // on the untrimmed text.
        return binding.phone.getText().toString().trim();
    }
}
