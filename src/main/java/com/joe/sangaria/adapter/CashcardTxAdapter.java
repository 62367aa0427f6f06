/*
 * RecyclerView adapter for choosing one withdrawal card from the user's bound cards. The
 * constructor takes the initial choice from the beans' selected flags. Afterwards mSelectedPos and
 * those flags are kept in step on every click. A click on a different row clears the old
 * selection, sets the new one, redraws only those two rows and passes the chosen card to the
 * listener.
 */
package com.joe.sangaria.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.databinding.ItemCashCardBinding;
import com.joe.sangaria.utils.GlideUtils;

import java.util.List;

public class CashcardTxAdapter extends RecyclerView.Adapter<CashcardTxAdapter.ViewHolder> {
    /**
     * Position of the selected card, or -1 when none is selected; it always matches the single
     * bean whose selected flag is true after a click.
     */
    private int mSelectedPos = -1;
    private Context context;
    private List<FindUserCard.DataBean> data;

    private OnCardListOnClickListener onCardListOnClickListener;

    public void setOnCardListOnClickListener(OnCardListOnClickListener onCardListOnClickListener) {
        this.onCardListOnClickListener = onCardListOnClickListener;
    }

    public CashcardTxAdapter(Context context, List<FindUserCard.DataBean> data) {
        this.context = context;
        this.data = data;
        // If several beans arrive already selected, the last one wins; for example, flags true,
        // false, true give position 2.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getSelected()) {
                mSelectedPos = i;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cash_card, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only cards whose cashFlag is "01" have their logo, name, digits and check icon set.
        if (data.get(position).getCashFlag().equals("01")) {
            GlideUtils.loadImg(context, data.get(position).getCardIco(), holder.binding.imaLogo);
            holder.binding.bankName.setText(data.get(position).getBankName());
            if (data.get(position).getDcFlag().equals("0")) {
                holder.binding.dcFlag.setText("储蓄卡");
            } else {
                holder.binding.dcFlag.setText("");
            }
            String cardNo = data.get(position).getCardNo();
            holder.binding.cardNo.setText("");
            if (!TextUtils.isEmpty(cardNo)) {
                if (cardNo.length() >= 4) {
                    // For example, "6222001234" is shown as 尾号 followed by 1234; numbers shorter
                    // than four digits show nothing.
                    holder.binding.cardNo.setText("尾号" + cardNo.substring(cardNo.length() - 4, cardNo.length()));
                }
            }
            if (data.get(position).getSelected()) {
                holder.binding.ivCheck.setImageResource(R.mipmap.xz);
            } else {
                holder.binding.ivCheck.setImageResource(R.mipmap.xz1);
            }
        }
        holder.binding.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already selected does nothing and does not call the
                // listener again.
                if (mSelectedPos != position) {
                    // 没有已选中的卡时无需取消
                    if (mSelectedPos != -1) {
                        data.get(mSelectedPos).setSelected(false);
                        // Redrawing only the old and new rows swaps the check icons without
                        // refreshing the whole list.
                        notifyItemChanged(mSelectedPos);
                    }
                    mSelectedPos = position;
                    data.get(mSelectedPos).setSelected(true);
                    notifyItemChanged(mSelectedPos);
                    // The listener must be set before any tap; it receives the bean that was just
                    // selected.
                    onCardListOnClickListener.onChooseListener(data.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnCardListOnClickListener {
        void onChooseListener(FindUserCard.DataBean dataBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemCashCardBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = ItemCashCardBinding.bind(view);
        }
    }

}
