/*
 * Withdrawal-to-Alipay screen. onCreate builds the view model, reads the stored token and asks for
 * account data. The view model later calls setMy, which keeps the balance and shows it. A
 * TextWatcher restyles the amount tip and apply button as the user types. The apply button goes
 * through the view model to pwdDialog, which validates the amount and opens the pay-password
 * dialog. That dialog calls onPwd, which submits the withdrawal through the view model. onDestroy
 * forwards to the view model so pending requests are cancelled.
 */
package com.joe.sangaria.mvvm.main.mine.newout.alipay;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.databinding.ActivityOutDepositAliBinding;
import com.joe.sangaria.dialog.OutDepositPwdDialog;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

import java.text.NumberFormat;

public class OutDepositAliActivity extends BaseActivity implements OutDepositPwdDialog.OnPwdListener {
    private ActivityOutDepositAliBinding binding;
    private OutDepositAliViewModel viewModel;
    private String token;
    private OutDepositPwdDialog depositPwdDialog;
    /**
     * Amount accepted by pwdDialog, kept so onPwd can submit the same value after the dialog
     * returns.
     */
    private double price;
    /**
     * Balance as text, null until setMy runs; pwdDialog and all() refuse to proceed while it is
     * null.
     */
    private String money;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_out_deposit_ali);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new OutDepositAliViewModel(this, binding);
        // Falls back to an empty string when no token is stored.
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        // The view model shows progress; the result arrives later on the main thread through
        // setMy.
        viewModel.getMy(token);
        initView();
    }

    /**
     * 格式化金额，不使用分组分隔符
     */
    public String getMaxDoubleUtil(double d) {
        // Uses the default locale and NumberFormat's default of at most three fraction digits, so
        // 12345678.9 shows as 12345678.9 instead of the exponent form 1.23456789E7 that plain
        // string conversion gives.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(d);
    }

    public void setMy(My my) {
        // Kept unformatted because pwdDialog and all() read it back with Double.parseDouble, which
        // also accepts exponent forms.
        money=my.getData().getMoney()+"";
        binding.money.setText(getMaxDoubleUtil(my.getData().getMoney()) + "");
    }

    private void initView() {
        binding.price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or a lone "." cannot be parsed as a double, so the tip and button
                // keep their previous state for those inputs.
                if (binding.price.getText().toString().equals("") || s.toString().equals(".")) return;
                // Valid range is 0.1 to 50000 inclusive. For example, 0.05 shows the minimum tip,
                // 60000 shows the over-limit tip, and 100 hides the tip. Only the styling changes
                // here; a click is still validated again by pwdDialog.
                if (!(Double.parseDouble(s.toString()) <= 50000 && Double.parseDouble(s.toString()) >= 0.1)) {
                    if (Double.parseDouble(s.toString()) < 0.1) {
                        binding.moneyTip.setText("最低限额0.1元");
                    } else {
                        binding.moneyTip.setText("输入金额超限");
                    }
                    binding.moneyTip.setVisibility(View.VISIBLE);
                    binding.applyBtn.setBackgroundResource(R.drawable.button_bg_hui);
                    binding.applyBtn.setTextColor(Color.parseColor("#bbbbbb"));
                } else {
                    // INVISIBLE keeps the tip's layout space, so the views around it do not shift
                    // when it appears.
                    binding.moneyTip.setVisibility(View.INVISIBLE);
                    binding.applyBtn.setBackgroundResource(R.drawable.button_selector);
                    binding.applyBtn.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });
    }

    /**
     * Runs only after the view model has confirmed that a pay password is set. The checks run in
     * order: non-empty and above 0, at most 50000, not above the balance, at least 0.1. With
     * balance "30", an input of 40 fails the balance check, and 0.05 passes the first three checks
     * but fails the minimum.
     */
    public void pwdDialog() {
        //提现金额为空或不大于0时 提示输入金额
        if (!binding.price.getText().toString().equals("") && !binding.price.getText().toString().equals(".") && !(Double.parseDouble(binding.price.getText().toString()) <= 0)) {
            // Stored before the later checks. Only onPwd reads it, and onPwd is reached only
            // through a dialog opened after every check has passed.
            price = Double.parseDouble(binding.price.getText().toString());
        } else {
            T.showShort(this, "请输入提现金额");
            return;
        }
        if (Double.parseDouble(binding.price.getText().toString()) > 50000) {
            T.showShort(this, "单笔提现最大为50000");
            return;
        }

        // A null balance means account data has not loaded yet, so the withdrawal is refused.
        if (money == null || Double.parseDouble(binding.price.getText().toString()) > Double.parseDouble(money)) {
            T.showLong(this, "提现金额不能大于余额！");
            return;
        }

        if (Double.parseDouble(binding.price.getText().toString()) < 0.1) {
            T.showLong(this, "提现金额不能小于0.1");
            return;
        }

        // A fresh dialog is created on every call, with this activity as its listener so the
        // entered password comes back through onPwd.
        depositPwdDialog = new OutDepositPwdDialog();
        depositPwdDialog.setOnPayPwdListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("title", "提现到支付宝");
        bundle.putDouble("money", price);
        bundle.putBoolean("isShow", false);
        depositPwdDialog.setArguments(bundle);
        depositPwdDialog.show(getSupportFragmentManager(), "outDepositPwdDialog");
    }

    @Override
    public void onPwd(String p) {
        // Sends the entered password and the validated amount with the current token.
        viewModel.getApplyWithdraw(token, p, price);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the view model cancel the model's latest subscription, so no response reaches a
        // destroyed screen.
        viewModel.onDestroy();
    }

    /**
     * Fills the amount with the balance, capped at 50000. For example, "80000" gives "50000" and
     * "120.5" gives "120.5". Setting the text also fires the TextWatcher, which restyles the
     * button.
     */
    public void all(){
        if (money == null) return;
        if (Double.parseDouble(money)>50000){
            binding.price.setText("50000");
        }else {
            binding.price.setText(money);
        }
    }
}
