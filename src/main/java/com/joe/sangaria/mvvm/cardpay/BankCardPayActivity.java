/*
 * Shows the user's cards for paying a recharge amount and records the selected card for the next
 * step. onCreate reads the token and the rechargePrice extra in initView before asking
 * BankCardPayViewModel to load the cards. The result comes back to setFindUserCardSuccess, which
 * lists only cards whose qpFlag is "01" and preselects the first one. Adapter clicks overwrite
 * cardNo, phone and bank_id, which the view model reads through the getters when paying.
 */
package com.joe.sangaria.mvvm.cardpay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.BankCardPayAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.Datainfo;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.databinding.ActivityBankCardPayBinding;
import com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

import java.util.ArrayList;
import java.util.List;

public class BankCardPayActivity extends BaseActivity implements BankCardPayAdapter.OnSubmitClickListener {
    private BankCardPayViewModel viewModel;
    private ActivityBankCardPayBinding binding;
    private BankCardPayAdapter adapter;
    private List<FindUserCard.DataBean> dataBeanList;
    private List<Datainfo> datas = new ArrayList<>();
    private String token;
    private double rechargePrice;
    /**
     * Stays null until the card list arrives; it is then true only if at least one card qualified.
     * BankCardPayViewModel.payment reads it.
     */
    private Boolean isNext;
    private String cardNo;
    private String phone;
    private String bank_id;//银行卡id

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸状态
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_card_pay);
        SlideBack(false);
        //设置状态栏高度
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new BankCardPayViewModel(this, binding);
        // initView must run before the request because it fills token from shared preferences.
        initView();
        viewModel.getFindUserCard(token);
    }

    private void initView() {
        token = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        // Defaults to 0 when the extra is absent.
        rechargePrice = getIntent().getDoubleExtra("rechargePrice", 0);
        binding.price.setText("¥" + rechargePrice);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        progress = binding.progress;
        error = binding.error;
        content = binding.content;
    }

    public void back(View view) {
        finish();
    }

    /**
     * Keeps only cards flagged "01". getData then builds one selection entry per kept card, and
     * the adapter receives both lists.
     */
    public void setFindUserCardSuccess(FindUserCard findUserCard) {
        dataBeanList = new ArrayList<>();
        for (int i = 0; i < findUserCard.getData().size(); i++) {
            if (findUserCard.getData().get(i).getQpFlag().equals("01")) {
                dataBeanList.add(findUserCard.getData().get(i));
            }
        }
        getData();
        adapter = new BankCardPayAdapter<>(this, datas, dataBeanList);
        adapter.setOnSubmitClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Without a qualifying card, the user is warned and payment is blocked. Otherwise the
        // first card's name is shown and its number, phone and card id become the selection,
        // matching the entry that getData marks checked.
        if (dataBeanList.size() == 0) {
            T.showShort(this, "请先绑定储蓄卡！");
            isNext = false;
        } else {
            binding.payName.setText(dataBeanList.get(0).getBankName());
            cardNo = dataBeanList.get(0).getCardNo();
            phone = dataBeanList.get(0).getCardMobile();
            bank_id = dataBeanList.get(0).getCardno();
            isNext = true;
        }
    }

    /**
     * Builds one Datainfo per kept card, with itemId set to the index as text and only index 0
     * checked; three cards give "0" checked and "1" and "2" unchecked.
     */
    private void getData() {
        for (int i = 0; i < dataBeanList.size(); i++) {
            Datainfo datainfo = new Datainfo();
            if (i == 0) {
                datainfo.isCheck = true;
            } else {
                datainfo.isCheck = false;
            }
            datainfo.itemId = i + "";
            datas.add(datainfo);
        }
    }

    @Override
    public void onSubmitClick(String cardNo, String phone, String bank_id, String name) {
        this.cardNo = cardNo;
        this.phone = phone;
        this.bank_id = bank_id;
    }

    /**
     * Opens card binding with the recharge price and type 3.
     */
    @Override
    public void onAddCards() {
        Intent intent = new Intent(this, TiedCardActivity.class);
        intent.putExtra("price", rechargePrice);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public String getBank_id() {
        return bank_id;
    }

    public double getRechargePrice() {
        return rechargePrice;
    }

    public Boolean getNext() {
        return isNext;
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

}
