/*
 * RecyclerView adapter that lists the user's bound cards as payment choices, with one extra footer
 * row for adding a card. Card details come from dataBeanList, while the checked state for each row
 * comes from mData at the same position. mlist is the caller's list of selection beans. Tapping a
 * card marks it as the only checked entry in mlist, copies mlist into mData, redraws all rows and
 * reports the card to the listener. Tapping the footer asks the listener to add a card.
 */
package com.joe.sangaria.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.Datainfo;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.databinding.ItemPaymentModeBinding;
import com.joe.sangaria.databinding.ItemPaymentModeFootBinding;
import com.joe.sangaria.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是要底部带添加卡选项的
 *
 */

public class BankCardPayAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * A working copy of the selection list that rows read their checked state from. Each body
     * position indexes both this list and dataBeanList, so it needs at least as many entries as
     * there are cards.
     */
    private List<Datainfo> mData;
    /**
     * The caller's selection list; clicks update its beans directly before they are copied into
     * mData.
     */
    private List<Datainfo> mlist;
    private Context context;
    private List<FindUserCard.DataBean> dataBeanList;
    private OnSubmitClickListener onSubmitClickListener;

    public BankCardPayAdapter(Context context, List<Datainfo> list, List<FindUserCard.DataBean> dataBeanList) {
        this.mlist = list;
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.mData = new ArrayList<>();
        if (mData != null) {
            mData.addAll(list);
        }
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener){
        this.onSubmitClickListener = onSubmitClickListener;
    }

    private static final int BODY_TYPE = 2;
    private static final int FOOT_TYPE = 3;
    /**
     * With footCount at 1, three cards give positions 0 to 2 as cards and position 3 as the
     * footer, for four items in all.
     */
    private int footCount = 1;

    private int getBodySize() {
        return dataBeanList.size();
    }

    private boolean isFoot(int position) {
        // Any position at or past the card count counts as the footer, so with three cards
        // position 3 is the footer.
        return footCount != 0 && (position >= getBodySize());
    }

    @Override
    public int getItemViewType(int position) {
        if (isFoot(position)) {
            return FOOT_TYPE;
        }
        return BODY_TYPE;
    }

    /**
     * A null list leaves the current contents as they are, but the view is still refreshed.
     */
    public void nodfiyData(List<Datainfo> list) {
        if (list != null) {
            mData.clear();
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType only ever returns BODY_TYPE or FOOT_TYPE, so one of these two cases
        // always matches.
        switch (viewType) {
            case BODY_TYPE:
                View bodyView = mLayoutInflater.inflate(R.layout.item_payment_mode, parent, false);
                return new ViewHolder(bodyView);
            case FOOT_TYPE:
                View footView = mLayoutInflater.inflate(R.layout.item_payment_mode_foot, parent, false);
                return new FootViewHolder(footView);
        }
        return null;
    }

    public interface OnSubmitClickListener {
        /**
         * Receives the card number, reserved mobile number, the separate cardno field and the bank
         * name shown in the row.
         */
        void onSubmitClick(String cardNo,String cardMobile,String cardno, String bankName);
        void onAddCards();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Body rows only exist for positions below dataBeanList.size(), so these lookups stay
            // in range.
            GlideUtils.loadImg(context,dataBeanList.get(position).getCardIco(),((ViewHolder) holder).binding.imaLogo);
            String cardNo = dataBeanList.get(position).getCardNo();
            ((ViewHolder) holder).binding.cardNo.setText("");
            if(!TextUtils.isEmpty(cardNo)){
                // Shows only the last four digits in brackets, for example "1234567890" becomes
                // "(7890)". Numbers shorter than four digits leave the text empty.
                if(cardNo.length()>=4){
                    ((ViewHolder) holder).binding.cardNo.setText("(" +  cardNo.substring(cardNo.length()-4, cardNo.length()) +")");
                }
            }

            ((ViewHolder) holder).binding.payName.setText(dataBeanList.get(position).getBankName());
            ((ViewHolder) holder).binding.ivCheck.setVisibility(View.VISIBLE);

            // A debit card (dcFlag "0") shows its per-transaction and daily limits; any other card
            // type shows no limit text.
            if (dataBeanList.get(position).getDcFlag().equals("0")){
                ((ViewHolder) holder).binding.explain.setText("单笔限额"+dataBeanList.get(position).getDebitOne()+",当日限额"+dataBeanList.get(position).getDebitUpper());
            } else {
                ((ViewHolder) holder).binding.explain.setText("");
            }

            // Captured as final so the click listener below can read this row's itemId.
            final Datainfo datainfo = mData.get(position);
            if (datainfo.isCheck) {
                ((ViewHolder) holder).binding.ivCheck.setImageResource(R.mipmap.xz);
            } else {
                ((ViewHolder) holder).binding.ivCheck.setImageResource(R.mipmap.xz1);

            }
            ((ViewHolder) holder).binding.llLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single selection: every bean whose itemId matches becomes checked and all
                    // others are cleared, so duplicate itemIds would check more than one row.
                    String itemId = datainfo.itemId;
                    for (Datainfo bean : mlist) {
                        if (itemId.equals(bean.itemId)) {
                            bean.isCheck = true;
                        } else {
                            bean.isCheck = false;
                        }
                    }
                    // The bank name is read back from the row's text, which was set from
                    // getBankName during binding.
                    String bankName = ((ViewHolder) holder).binding.payName.getText().toString();
                    // Copies mlist into mData and redraws every row, so the previously checked
                    // icon is cleared on screen.
                    nodfiyData(mlist);
                    String cardNo = dataBeanList.get(position).getCardNo();
                    String cardMobile = dataBeanList.get(position).getCardMobile();
                    String cardno = dataBeanList.get(position).getCardno();
                    // The listener must be set before any row is tapped, since it is called
                    // without a check.
                    onSubmitClickListener.onSubmitClick(cardNo,cardMobile,cardno,bankName);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).addBinding.llLayoutFoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same listener must also be set before the footer row is tapped.
                    onSubmitClickListener.onAddCards();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return getBodySize() + footCount;
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPaymentModeBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemPaymentModeBinding.bind(itemView);
        }
    }


    private static class FootViewHolder extends RecyclerView.ViewHolder{
        ItemPaymentModeFootBinding addBinding;
        public FootViewHolder(View itemView) {
            super(itemView);
            addBinding = ItemPaymentModeFootBinding.bind(itemView);
        }
    }

}
