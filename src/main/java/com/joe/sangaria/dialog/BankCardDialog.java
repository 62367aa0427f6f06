/*
 * Bottom sheet that lists the user's withdrawal cards in a RecyclerView and reports the chosen
 * card. The constructor builds the window and the list once. setData must then be called to supply
 * an adapter, and calling it again replaces the previous adapter. Both a card tap and the add-card
 * row close the sheet before acting.
 */
package com.joe.sangaria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.SelectBankCardAdapter;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.databinding.DialogBankCardBinding;
import com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardActivity;

import java.util.List;

/**
 * 底部弹出的提现卡选择：列出提现卡（当前的打勾），点选回调 Callback；最后一行去绑定新的提现卡
 */
public class BankCardDialog extends Dialog {
    private final DialogBankCardBinding binding;

    public BankCardDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_bank_card, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Bottom gravity, MATCH_PARENT width and WRAP_CONTENT height together make the dialog span
        // the screen width at the bottom.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * cards 为提现卡列表，selectedCardId 为当前选中卡的 cashBindCardId
     */
    public void setData(List<FindUserCard.DataBean> cards, String selectedCardId, final Callback callback) {
        // A null selected id becomes an empty string, so the adapter always receives a non-null id
        // to compare against.
        SelectBankCardAdapter adapter = new SelectBankCardAdapter(getContext(), cards, selectedCardId == null ? "" : selectedCardId);
        adapter.setOnClickCallBack(new SelectBankCardAdapter.OnClickCallBack() {
            @Override
            public void onAddCardListener() {
                dismiss();
                Intent intent = new Intent(getContext(), TiedCardActivity.class);
                // Passes type 1 to TiedCardActivity; nothing is reported through the callback on
                // this path.
                intent.putExtra("type", 1);
                getContext().startActivity(intent);
            }

            @Override
            public void onCardListener(FindUserCard.DataBean dataBean) {
                dismiss();
                // callback is not null-checked, so setData must be given a non-null callback or
                // picking a card throws.
                callback.onCardListener(dataBean);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    public interface Callback {
        void onCardListener(FindUserCard.DataBean dataBean);
    }
}
