/*
 * Shows a goods title, subtitle and price taken from the fragment arguments and lets the user
 * choose between two payment options. onCreateView binds the layout, reads the arguments in
 * initView and then fills the text views with setData. Choosing an option updates two check images
 * through setSelect and notifies the OnPayClickListener. The pay action hands the order id to
 * onPay, so the listener must be set before any of these actions run.
 */
package com.joe.sangaria.mvvm.pay;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.databinding.FragmmentSelectBinding;

public class FragmentSelect extends BaseFragment {
    private OnPayClickListener onPayClickListener;
    private String goodsTitle;
    private String goodsSubTitle;
    private String price;
    private String orderId;

    public void setOnPayClickListener(OnPayClickListener onPayClickListener){
        this.onPayClickListener = onPayClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmment_select,container,false);
        binding = DataBindingUtil.bind(view);
        binding.setView(this);
        // initView must run before setData because it loads the fields that setData writes into
        // the text views.
        initView();
        setData();
        return view;
    }

    private void setData() {
        binding.goodsTitle.setText(goodsTitle);
        binding.goodsSubTitle.setText(goodsSubTitle);
        binding.price.setText(price);
    }

    private void initView() {
        // Option 1, marked on aliImg, is selected on every fresh view.
        setSelect(1);
        // getArguments() must be non-null, so the fragment needs a bundle with these four keys; a
        // missing key leaves a null field and an empty text.
        goodsTitle = getArguments().getString("goodsTitle");
        goodsSubTitle = getArguments().getString("goodsSubTitle");
        price = getArguments().getString("price");
        orderId = getArguments().getString("orderId");
    }

    interface OnPayClickListener{
        void onPay(String actiontype);
        void onAli();
        void onMoney();
    }

    /**
     * State 1 gives aliImg fxk and moneyImg fxk1, state 2 swaps them, and any other value leaves
     * both images unchanged.
     */
    public void setSelect(int state){
        switch (state){
            case 1:
                binding.aliImg.setImageResource(R.mipmap.fxk);
                binding.moneyImg.setImageResource(R.mipmap.fxk1);
                break;
            case 2:
                binding.aliImg.setImageResource(R.mipmap.fxk1);
                binding.moneyImg.setImageResource(R.mipmap.fxk);
                break;
        }

    }

    private FragmmentSelectBinding binding;

    public void pay(View view) {
        // The argument passed is orderId from the arguments; the chosen option is not passed here,
        // so the listener has to track the last onAli or onMoney call itself.
        onPayClickListener.onPay(orderId);
    }

    public void ali(View view) {
        setSelect(1);
        onPayClickListener.onAli();
    }

    public void money(View view) {
        setSelect(2);
        onPayClickListener.onMoney();
    }
}
