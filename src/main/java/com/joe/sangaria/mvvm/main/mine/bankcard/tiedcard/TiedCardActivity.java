/*
 * Collects a debit card number and phone for one of three flows, chosen by the integer "type"
 * intent extra: rebinding (1), quick transfer (2), or any other value for recharge. onCreate
 * inflates the binding and builds TiedCardViewModel, which then drives every request. initView
 * then reads the intent extras and stored preferences, and wires a text watcher that restyles the
 * apply button. The view model reads card, phone, type, price and order id back through the public
 * getters, and calls refreshBankCard after a successful rebind.
 */
package com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityTiedCardBinding;
import com.joe.sangaria.dialog.HintDialog;
import com.joe.sangaria.utils.BankCardTextWatcher;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TiedCardActivity extends BaseActivity {

    private ActivityTiedCardBinding binding;
    private TiedCardViewModel viewModel;
    private String realName;
    /**
     * 1，补绑；2，快捷转账；其他，充值
     */
    private int type;
    private double price;
    /**
     * 快捷转账用
     */
    private String orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tied_card);
        SlideBack(false);
        // Top padding equals the height BarUtil reports, so the toolbar content is not drawn under
        // the top bar once the window has been made immersive.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        // The binding must exist first, because the view model's constructor registers itself on
        // it.
        viewModel = new TiedCardViewModel(this, binding);
        initView();
    }


    private void initView() {
        // A missing extra yields 0, which falls through to the recharge path.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            //获取手机号，填上去，不可编辑
            String phone = (String) SPUtils.get(this, "com.saneki.starday.phone", "");
            binding.cardMobile.setText(phone);
            binding.cardMobile.setFocusable(false);
            //补绑时显示提示对话框
            if ((boolean) SPUtils.get(this, "tixian_erleika_tip", true)) {
                HintDialog hintDialog = new HintDialog();
                hintDialog.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putInt("state", 1);
                hintDialog.setArguments(bundle);
                hintDialog.show(getSupportFragmentManager(), "HintDialog");

            }
        } else {
            // The tips view is hidden for both the transfer and the recharge flows.
            binding.tips.setVisibility(View.GONE);
        }
        // price defaults to 0 and orderId is null when the caller omits them. orderId is only sent
        // in the transfer flow.
        price = getIntent().getDoubleExtra("price", 0);
        orderId = getIntent().getStringExtra("orderId");
        //获取真实姓名
        realName = (String) SPUtils.get(this, "com.saneki.starday.realname", "");
        binding.realName.setText(replaceNameX(realName));
        BankCardTextWatcher.bind(binding.idcard);
        if (type == 1) {

            // In rebind mode the button style follows only the card field. The raw text length is
            // tested without the space stripping that getCard does, so at least 12 characters are
            // needed. The button is only restyled, not disabled; nextStep runs its own length
            // check.
            binding.idcard.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().length() > 11) {
                        binding.applyBtn.setBackgroundResource(R.drawable.button_bg_lan);
                        binding.applyBtn.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        binding.applyBtn.setBackgroundResource(R.drawable.button_bg_hui);
                        binding.applyBtn.setTextColor(Color.parseColor("#bbbbbb"));
                    }

                }
            });


        } else {

            // Otherwise the style is recomputed only when the mobile field changes. It needs
            // exactly 11 characters plus a card longer than 6 digits after stripping spaces.
            // Editing the card field alone does not update it.
            binding.cardMobile.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().length() == 11 && getCard().length() > 6) {
                        binding.applyBtn.setBackgroundResource(R.drawable.button_bg_lan);
                        binding.applyBtn.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        binding.applyBtn.setBackgroundResource(R.drawable.button_bg_hui);
                        binding.applyBtn.setTextColor(Color.parseColor("#bbbbbb"));
                    }
                }
            });

        }
    }

    /**
     * Strips every space, so "6222 0212 3456" becomes "622202123456". This is the value used for
     * the length checks and sent with each request.
     */
    public String getCard() {
        String s = binding.idcard.getText().toString();
        String cardNo = s.replace(" ", "");
        return cardNo;
    }

    /**
     * Only leading and trailing whitespace is removed; inner spaces stay.
     */
    public String getCard_mobile() {
        String mobile = binding.cardMobile.getText().toString().trim();
        return mobile;
    }

    public int getType() {
        return type;
    }

    public double getPrice() {
        return price;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Keeps the first character and writes one '*' for each later character, so "ABC" becomes
     * "A**" and an empty name returns an empty string. appendReplacement copies the text between
     * matches, and appendTail copies whatever follows the last match, such as line terminators
     * that '.' does not match.
     */
    public String replaceNameX(String realName) {
        StringBuffer stringBuffer = new StringBuffer();
        //逐个字符匹配，除第一个字符外都替换为*
        Pattern pattern = Pattern.compile(".{1}");
        //进行匹配
        Matcher matcher = pattern.matcher(realName);
        int num = 0;
        while (matcher.find()) {
            //num为第几个字符
            num = num + 1;
            //保留第一个字符
            if (num == 1) {
                continue;
            }
            matcher.appendReplacement(stringBuffer, "*");
        }
        matcher.appendTail(stringBuffer);
        return stringBuffer.toString();
    }

    /**
     * Sends an implicit broadcast with this action and no extras, so registered receivers can
     * react after a rebind is accepted.
     */
    public void refreshBankCard() {
        Intent intent = new Intent();
        intent.setAction("com.saneki.starday.broadcast.bankcard");
        sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes the model's latest request, so its callbacks stop reaching this finished
        // activity.
        super.onDestroy();
        viewModel.onDestroy();

    }
}
