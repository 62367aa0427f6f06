/*
 * Lets the user move part of the account balance into a second balance and start a withdrawal.
 * Each resume reloads both balances through OutDepositViewModel, which calls back into setMy and
 * huiMoneySuccess, while a TextWatcher restyles the apply button and tip as the amount is typed.
 * Pressing apply runs pwdDialog, which checks the amount again and opens a password dialog whose
 * onPwd hands the password to the view model to request an SMS code. The host activity must
 * implement FragmentInteraction, since the withdrawal path ends in its process call.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.bean.HuiMoney;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.databinding.FragmentOutdepositZfbBinding;
import com.joe.sangaria.dialog.HintDialog;
import com.joe.sangaria.dialog.OutDepositPwdDialog;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

public class OutDepositFragmentZfb extends BaseFragment implements OutDepositPwdDialog.OnPwdListener {
    private FragmentInteraction listterner;
    private View view;
    private FragmentOutdepositZfbBinding binding;
    private String token;
    private OutDepositViewModel viewModel;
    private OutDepositPwdDialog depositPwdDialog;
    /**
     * Fixed business type, read through getBusi_type by the view model for the SMS request and
     * passed on to the SMS activity.
     */
    private String busi_type = "T11";
    private String phone;
    private double money;  //余额
    /**
     * Assigned in pwdDialog after the empty or non-positive check but before the upper, balance
     * and minimum checks; getPrice hands it to the SMS activity.
     */
    private double price;  //转入金额

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach rather than later in goOut, so listterner is cast once here and used
        // without a type check.
        if (!(activity instanceof FragmentInteraction))
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        listterner = (FragmentInteraction) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listterner = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_outdeposit_zfb, container, false);
        binding = FragmentOutdepositZfbBinding.bind(view);
        // Built here, before onResume first uses it; the view model registers itself with the
        // binding.
        viewModel = new OutDepositViewModel(this, binding);

        //显示手续费提示
        Boolean showFeeTip = (Boolean) SPUtils.get(getActivity(), "tixian_shouxufei_tip", true);
        if (showFeeTip) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setCancelable(false);
            Bundle bundle = new Bundle();
            bundle.putInt("state", 3);
            hintDialog.setArguments(bundle);
            hintDialog.show(getActivity().getSupportFragmentManager(), "HintDialog");
        }
        //显示流程提示
        Boolean showFlowTip = (Boolean) SPUtils.get(getActivity(), "tixian_liucheng_tip", true);
        if (showFlowTip) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setCancelable(false);
            Bundle bundle = new Bundle();
            bundle.putInt("state", 2);
            hintDialog.setArguments(bundle);
            hintDialog.show(getActivity().getSupportFragmentManager(), "HintDialog");
        }
        return view;
    }

    @Override
    public void onResume() {
        // initView rereads the token on every resume, so a token the view model saved after a
        // re-login is used by the two loads below.
        initView();
        viewModel.getMy(token);
        viewModel.getHuiMoney(token);
        // Resets the amount each time the page returns; the watcher ignores the resulting empty
        // text.
        binding.price.setText(null);
        super.onResume();
    }

    private void initView() {
        token = (String) SPUtils.get(getActivity(), "com.saneki.starday.token", "");
        phone = (String) SPUtils.get(getActivity(), "com.saneki.starday.phone", "");
        binding.price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and a lone dot are skipped because Double.parseDouble cannot parse
                // them, leaving the button style as it was.
                if (binding.price.getText().toString().equals("") || binding.price.getText().toString().equals(".")) {
                    return;
                }
                // Only styling changes here: 49.5 shows the minimum tip with grey text, 200000.5
                // shows the over-limit tip, and 50 hides the tip and switches to button_bg_lan
                // with white text. The click is checked again in pwdDialog.
                if (Double.parseDouble(s.toString()) >= 50 && Double.parseDouble(s.toString()) <= 200000) {
                    binding.moneyTip.setVisibility(View.INVISIBLE);
                    binding.applyBtn.setBackgroundResource(R.drawable.button_bg_lan);
                    binding.applyBtn.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    if (Double.parseDouble(s.toString()) < 50) {
                        binding.moneyTip.setText("最低限额50元");
                    } else {
                        binding.moneyTip.setText("输入金额超限");
                    }
                    binding.moneyTip.setVisibility(View.VISIBLE);
                    binding.applyBtn.setBackgroundResource(R.drawable.button_bg_hui);
                    binding.applyBtn.setTextColor(Color.parseColor("#bbbbbb"));
                }
            }
        });
    }

    public void pwdDialog() {
        // Checks stop at the first failure, in this order: missing or non-positive amount, above
        // 200000, above the balance text in binding.money, then below 50. With a balance of 30,
        // entering 40 reports the balance message rather than the minimum.
        if (binding.price.getText().toString().equals("") || binding.price.getText().toString().equals(".") || Double.parseDouble(binding.price.getText().toString()) <= 0) {
            T.showShort(getActivity(), "请输入转入金额");
            return;
        }
        price = Double.parseDouble(binding.price.getText().toString());
        if (Double.parseDouble(binding.price.getText().toString()) > 200000) {
            T.showShort(getActivity(), "单笔金额最大为200000");
            return;
        }
        if (Double.parseDouble(binding.price.getText().toString()) > Double.parseDouble(binding.money.getText().toString())) {
            T.showLong(getActivity(), "转入金额不能大于账户余额！");
            return;
        }
        if (Double.parseDouble(binding.price.getText().toString()) < 50) {
            T.showLong(getActivity(), "转入金额不能小于50");
            return;
        }
        depositPwdDialog = new OutDepositPwdDialog();
        depositPwdDialog.setOnPayPwdListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("title", "转入至汇付天下账户余额");
        bundle.putDouble("money", price);
        bundle.putBoolean("isShow", false);
        depositPwdDialog.setArguments(bundle);
        depositPwdDialog.show(getActivity().getSupportFragmentManager(), "outDepositPwdDialog");
    }

    @Override
    public void onPwd(String pwd) {
        // The SMS request starts before the dialog is dismissed; the view model keeps the password
        // for a retry and for the SMS screen.
        viewModel.getSmsCode(token, pwd);
        depositPwdDialog.dismiss();
    }

    public String getBusi_type() {
        return busi_type;
    }

    public double getPrice() {
        return price;
    }

    public String getPhone() {
        return phone;
    }

    public void all() {
        // Concatenation gives Double's string form, so 1234.5 becomes "1234.5"; setting the text
        // fires the watcher, which restyles the button.
        binding.price.setText(money + "");
    }

    public void setMy(My my) {
        money = my.getData().getMoney();
        binding.money.setText(my.getData().getMoney() + "");  //设置余额
    }

    public void huiMoneySuccess(HuiMoney money) {
        // The usable balance string is shown as received; OutDepositViewModel.goOut later parses
        // this text to decide whether withdrawal may go ahead.
        binding.huifuMoney.setText(money.getData().getUsable_balance());
    }

    public interface FragmentInteraction {
        void process();
    }

    public void goOut() {
        listterner.process();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes the model's latest request so its callbacks stop reaching this fragment.
        viewModel.onDestroy();
    }
}
