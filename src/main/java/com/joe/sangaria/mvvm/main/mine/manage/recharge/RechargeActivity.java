/*
 * Recharge form. It reads the saved token and asks RechargeViewModel for the balance each time the
 * screen resumes, then shows the returned usable balance. A text watcher restyles the apply button
 * and a tip as the typed amount crosses 50. applyBtn checks the amount again on tap and only then
 * starts BankCardPayActivity with it. The view model calls back into huiMoneySuccess and is
 * released in onDestroy.
 */
package com.joe.sangaria.mvvm.main.mine.manage.recharge;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.HuiMoney;
import com.joe.sangaria.databinding.ActivityRechargeBinding;
import com.joe.sangaria.mvvm.cardpay.BankCardPayActivity;
import com.joe.sangaria.mvvm.main.mine.manage.recharge.questions.QuestionChongzhiActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class RechargeActivity extends BaseActivity {
    private ActivityRechargeBinding binding;
    private RechargeViewModel viewModel;

    private String token;
    private double price;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        binding.setView(this);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        // initView sets token here, so it is ready before onResume sends the first balance
        // request. onResume also relies on viewModel, which is created on the next line, still
        // inside onCreate.
        initView();
        viewModel = new RechargeViewModel(this, binding);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the balance is fetched again after returning from the
        // payment screen.
        viewModel.getHuiMoney(token);
    }

    private void initView() {
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        binding.price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and text that fails to parse both get the below-minimum styling: the
                // tip is shown and the button is greyed. Text such as "." fails to parse and is
                // treated as 0. Input "50" parses to 50.0, which hides the tip and gives the
                // button the button_bg_lan background with white text.
                if (s.toString().length() > 0) {
                    double amount;
                    try {
                        amount = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        amount = 0;
                    }
                    if (amount >= 50) {
                        binding.tips.setVisibility(View.GONE);
                        binding.applyBtn.setBackgroundResource(R.drawable.button_bg_lan);
                        binding.applyBtn.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        binding.tips.setVisibility(View.VISIBLE);
                        binding.applyBtn.setBackgroundResource(R.drawable.button_bg_hui);
                        binding.applyBtn.setTextColor(Color.parseColor("#bbbbbb"));
                    }
                } else {
                    binding.tips.setVisibility(View.VISIBLE);
                    binding.applyBtn.setBackgroundResource(R.drawable.button_bg_hui);
                    binding.applyBtn.setTextColor(Color.parseColor("#bbbbbb"));
                }
            }
        });
    }

    public void question(View v) {
        startActivity(new Intent(RechargeActivity.this, QuestionChongzhiActivity.class));
    }

    public void applyBtn(View view) {
        // This first check rejects empty text, a lone ".", and values at or below zero. For
        // example, "0.5" passes here but then fails the 50 limit below.
        if (binding.price.getText().toString().equals("") || binding.price.getText().toString().equals(".") || (Double.parseDouble(binding.price.getText().toString()) <= 0)) {
            T.showShort(this, "请输入充值金额");
        } else {
            price = Double.parseDouble(binding.price.getText().toString());
            if (price < 50) {
                T.showShort(this, "最少充值50元！");
            } else {
                Intent intent = new Intent(this, BankCardPayActivity.class);
                // The amount is sent as a double under "rechargePrice" for the payment screen to
                // read.
                intent.putExtra("rechargePrice", price);
                startActivity(intent);
            }
        }
    }

    public void back(View view) {
        finish();
    }

    public void huiMoneySuccess(HuiMoney huiMoney) {
        // Shows the usable balance from the response. The view model calls this only when the
        // response code is 200.
        binding.huifuMoney.setText(huiMoney.getData().getUsable_balance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }
}
