/*
 * Handles withdrawal to a bound card. On each resume it asks `OutYHkViewModel` for the user's
 * cards and usable balance. `setFindUserCardSuccess` keeps cards whose cash flag is "01" and shows
 * the first as the default, and `addTixianka` lets the user pick another through `BankCardDialog`.
 * `pwdDialog` validates the amount, then either requests fee data for "T0" (the reply arrives in
 * `dateHuifuSuccess`) or applies a fixed 0.5 fee for "T1"; both routes open `OutDepositPwdDialog`.
 * The entered password returns through `onPwd`, which passes it to `viewModel.getSmsCode` and
 * dismisses the dialog.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.bean.DateHuifu;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.bean.HuiMoney;
import com.joe.sangaria.databinding.FragmentOutdepositYhkBinding;
import com.joe.sangaria.dialog.BankCardDialog;
import com.joe.sangaria.dialog.OutDepositPwdDialog;
import com.joe.sangaria.utils.GlideUtils;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

import java.util.ArrayList;
import java.util.List;

public class OutDepositFragmentYhk extends BaseFragment implements OutDepositPwdDialog.OnPwdListener {
    private double price;
    private String token;
    private FragmentOutdepositYhkBinding binding;
    private View view;
    private OutDepositPwdDialog depositPwdDialog;
    /**
     * Set by the radio group; "T0" sends the fee calculation to the view model, any other value
     * uses the local fixed fee.
     */
    private String tnumber="T0";
    private String busi_type ="T07";
    private String cash_bind_card_id;
    private List<FindUserCard.DataBean> dataBeans;
    private String phone;
    private FindUserCard.DataBean dataBeanBack;
    private String cardNo;
    private OutYHkViewModel viewModel;
    private String bankName;
    private String yhLogo;
    private String hfprice;
    private double serviceMoney;
    /**
     * Stays false until the card list has loaded, so `addTixianka` never opens the picker with a
     * null `dataBeans`.
     */
    private boolean isClick=false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_outdeposit_yhk, container, false);
        binding = FragmentOutdepositYhkBinding.bind(view);
        initView();
        // The view model is created after `initView`; `onResume` relies on it being present.
        viewModel =new OutYHkViewModel(this,binding);
        return view;
    }
    @Override
    public void onResume() {
        // Cards and balance are re-requested on every resume, so changes made on other screens
        // appear on return.
        viewModel.getFindUserCard(token);
        viewModel.getHuiMoney(token);
        // Clearing the field fires the text watchers and resets the button to its grey style. Each
        // resume also adds one more watcher with the same styling as the one from `initView`.
        binding.price.setText(null);
        binding.price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    binding.applyBtn.setBackgroundResource(R.drawable.button_bg_lan);
                    binding.applyBtn.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    binding.applyBtn.setBackgroundResource(R.drawable.button_bg_hui);
                    binding.applyBtn.setTextColor(Color.parseColor("#bbbbbb"));
                }
            }
        });
        super.onResume();
    }

    private void initView() {
        // Both values fall back to an empty string when nothing is stored.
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
                // Non-empty text gives the `button_bg_lan` background with white text; empty text
                // gives `button_bg_hui` with #bbbbbb. This only styles the button and does not
                // block `pwdDialog`.
                if (s.toString().length() > 0) {
                    binding.applyBtn.setBackgroundResource(R.drawable.button_bg_lan);
                    binding.applyBtn.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    binding.applyBtn.setBackgroundResource(R.drawable.button_bg_hui);
                    binding.applyBtn.setTextColor(Color.parseColor("#bbbbbb"));
                }
            }
        });
        binding.rGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // `rb_cr` selects "T1" with a fee text of 0.5 per withdrawal. `rb_dr` selects "T0"
                // with a fee text of 1 plus 0.02% of the amount.
                switch (checkedId) {
                    case R.id.rb_cr:
                        tnumber = "T1";
                        binding.serviceCharge.setText("该提现方式手续费为：每笔0.5元");
                        break;
                    case R.id.rb_dr:
                        tnumber = "T0";
                        binding.serviceCharge.setText("该提现方式手续费为：1元+提现金额的0.02%/笔");
                        break;
                }
            }
        });
    }
    public void pwdDialog() {
        // The checks run in order: a bound card, a positive parsable amount, a loaded balance, and
        // an amount not above the balance. Each failure stops before any dialog opens.
        if(dataBeans==null || dataBeans.size()==0){
            T.showShort(getActivity(),"您未绑定提现卡");
            return;
        }
        // "" and "." are rejected before `parseDouble`, which would throw a
        // `NumberFormatException` on either.
        if (binding.price.getText().toString().equals("") || binding.price.getText().toString().equals(".") || Double.parseDouble(binding.price.getText().toString()) <=0) {
            T.showShort(getActivity(), "请输入提现金额");
            return;
        }
        price = Double.parseDouble(binding.price.getText().toString());

        // `hfprice` stays null until `huiMoneySuccess` runs, and until then a press does nothing,
        // with no message.
        if(hfprice==null){
            return;
        }
        // Example: a balance of "100.00" with 150 entered shows the balance message and returns.
        if(Double.parseDouble(binding.price.getText().toString())>Double.parseDouble(hfprice)){
            T.showLong(getActivity(), "提现金额不能大于汇付余额！");
            return;
        }
        if(tnumber.equals("T0")){
            // The price is sent as its `double` string, so 50 becomes "50.0"; the dialog opens
            // later in `dateHuifuSuccess`.
            viewModel.getDateHuifu(token,getPrice()+"");
        }else{
            // Example: a price of 10 opens the dialog with money 9.5 and serviceMoney 0.5, while a
            // price of 0.3 is rejected as below the fee.
            serviceMoney=0.5;
            if(price<serviceMoney){
                T.showShort(getActivity(), "提现金额不能小于手续费");
                return;
            }
            depositPwdDialog = new OutDepositPwdDialog();
            depositPwdDialog.setOnPayPwdListener(this);
            Bundle bundle = new Bundle();
            bundle.putString("title", "提现到储蓄卡");
            bundle.putDouble("money", price-serviceMoney);
            bundle.putBoolean("isShow", true);
            bundle.putDouble("serviceMoney",serviceMoney);
            depositPwdDialog.setArguments(bundle);
            depositPwdDialog.show(getActivity().getSupportFragmentManager(), "outDepositPwdDialog");

        }
    }
    public void dateHuifuSuccess(DateHuifu huifu){
        // The dialog shows the amount and charge returned by the server instead of a locally
        // computed fee.
        depositPwdDialog = new OutDepositPwdDialog();
        depositPwdDialog.setOnPayPwdListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("title", "提现到储蓄卡");
        bundle.putDouble("money", huifu.getData().getSpecific());
        bundle.putBoolean("isShow", true);
        bundle.putDouble("serviceMoney",huifu.getData().getCharge());
        depositPwdDialog.setArguments(bundle);
        depositPwdDialog.show(getActivity().getSupportFragmentManager(), "outDepositPwdDialog");
    }
    @Override
    public void onPwd(String pwd) {
        // `depositPwdDialog` is the instance most recently shown, by either `pwdDialog` or
        // `dateHuifuSuccess`.
        viewModel.getSmsCode(token,pwd);
        depositPwdDialog.dismiss();
    }

    public String getPhone() {
        return phone;
    }

    public String getBusi_type() {
        return busi_type;
    }

    public String getCash_bind_card_id() {
        return cash_bind_card_id;
    }

    public double getPrice() {
        return price;
    }

    public String getTnumber() {
        return tnumber;
    }
    public void all(){
        // This fills the field with the balance text as received, which also triggers the watcher
        // styling.
        binding.price.setText(hfprice);
    }
    public void setFindUserCardSuccess(FindUserCard findUserCard) {
        // The list is rebuilt from scratch on each load, keeping only cards with a cash flag of
        // "01" in their original order; the first card kept becomes the default.
        dataBeans = new ArrayList<>();
        for(int i=0;i<findUserCard.getData().size();i++){
            if(findUserCard.getData().get(i).getCashFlag().equals("01")){
                dataBeans.add(findUserCard.getData().get(i));
            }
        }
        if(dataBeans.size()==0){
            binding.bankName.setText("您未绑定提现卡");
            GlideUtils.loadImg(getActivity(),R.mipmap.yhk1,binding.yhLogo);

        }else{
            GlideUtils.loadImg(getActivity(), dataBeans.get(0).getCardIco(), binding.yhLogo);
            binding.bankName.setText(dataBeans.get(0).getBankName());
            cardNo =dataBeans.get(0).getCardNo();
            // Only the last four digits are shown, inside full-width parentheses; for example
            // "1234567890123456" displays as "（3456）". Shorter or empty numbers leave the previous
            // text in place.
            if (!TextUtils.isEmpty(cardNo) && cardNo.length()>=4) {
                binding.cardNo.setText("（" + cardNo.substring(cardNo.length() - 4, cardNo.length()) + "）");
            }
            cash_bind_card_id=dataBeans.get(0).getCashBindCardId();
        }
        // This is set even when no card qualifies; the picker then receives an empty list.
        isClick=true;
    }

    public void huiMoneySuccess(HuiMoney huiMoney){
        binding.hfprice.setText(huiMoney.getData().getUsable_balance());
        // The balance is kept as a string and parsed only when `pwdDialog` compares it with the
        // amount.
        hfprice=huiMoney.getData().getUsable_balance();
    }
    public void addTixianka(){
        if(isClick) {
            BankCardDialog bankCardDialog=new BankCardDialog(getActivity());
            // The callback updates the same fields as the default-card path, so the next
            // withdrawal uses the chosen card's `cash_bind_card_id`.
            bankCardDialog.setData(dataBeans,cash_bind_card_id, new BankCardDialog.Callback() {
                @Override
                public void onCardListener(FindUserCard.DataBean dataBean) {
                    GlideUtils.loadImg(getActivity(), dataBean.getCardIco(), binding.yhLogo);
                    binding.bankName.setText(dataBean.getBankName());
                    cardNo =dataBean.getCardNo();
                    if (!TextUtils.isEmpty(cardNo) && cardNo.length()>=4) {
                        binding.cardNo.setText("（" + cardNo.substring(cardNo.length() - 4, cardNo.length()) + "）");
                    }
                    cash_bind_card_id=dataBean.getCashBindCardId();
                }
            });
            bankCardDialog.show();
        }
    }
}
