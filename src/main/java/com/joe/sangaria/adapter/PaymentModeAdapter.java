/*
 * Shows the user's bank cards as payment choices, followed by one footer row for adding a card.
 * The number of card rows comes from dataBeanList. Each row's checked state comes from the
 * Datainfo list mData at the same index, so the two lists must line up by position. Tapping a card
 * marks only that item as checked in mlist, copies mlist into mData and redraws every row, then
 * passes the card's numbers, mobile and shown name to OnSubmitClickListener. Tapping the footer
 * calls onAddCards, so a listener must be set before any row is tapped.
 */
package com.joe.sangaria.adapter;

import android.annotation.SuppressLint;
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

public class PaymentModeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Working copy of the check states that card rows are drawn from; nodfiyData replaces its
     * contents as a whole.
     */
    private List<Datainfo> mData;
    /**
     * The caller's list itself, kept by reference; clicks update isCheck on its items before it is
     * copied into mData. Because addAll copies references, mData and mlist start out sharing the
     * same Datainfo objects.
     */
    private List<Datainfo> mlist;
    private List<FindUserCard.DataBean> dataBeanList;//返回的数据
    private Context context;
    private OnSubmitClickListener onSubmitClickListener;

    /**
     * Distinct view type ids, returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int BODY_TYPE = 2;
    private static final int FOOT_TYPE = 3;

    /**
     * Number of footer rows added after the cards. With 1 footer, three cards give a count of 4,
     * and position 3 is the footer.
     */
    private int footCount = 1;

    private LayoutInflater mLayoutInflater;

    public PaymentModeAdapter(Context context, List<Datainfo> datas, List<FindUserCard.DataBean> dataBeanList) {
        this.mlist = datas;
        this.context = context;
        this.dataBeanList = dataBeanList;
        mData = new ArrayList<>();
        if (mData != null) {
            mData.addAll(datas);
        }
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Card rows are counted from dataBeanList, not from the Datainfo lists.
     */
    private int getBodySize() {
        return dataBeanList.size();
    }

    private boolean isFoot(int position) {
        // Any position at or past the card count is the footer. With 2 cards, positions 0 and 1
        // are card rows and position 2 is the footer. With footCount at 0, no position would be a
        // footer.
        return (footCount != 0) && (position >= getBodySize());
    }

    @Override
    public int getItemViewType(int position) {
        //先判断是否是脚布局，如果不是就返回主体布局
        if (isFoot(position))
            return FOOT_TYPE;
        return BODY_TYPE;
    }

    /**
     * Callback for the two row actions: choosing a card and asking to add one.
     */
    public interface OnSubmitClickListener {
        void onSubmitClick(String cardNo, String cardMobile,
                           String cardno, String payName);

        void onAddCards();
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    /**
     * Replaces mData's entries with those of the given list and redraws all rows. A null list
     * keeps the old entries but still triggers the redraw.
     */
    public void nodfiyData(List<Datainfo> mDatas) {
        if (mDatas != null) {
            mData.clear();
            mData.addAll(mDatas);
        }
        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // getItemViewType yields only BODY_TYPE and FOOT_TYPE, so one of these two branches builds
        // the holder.
        switch (viewType) {
            case BODY_TYPE:
                view = mLayoutInflater.inflate(R.layout.item_payment_mode, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            case FOOT_TYPE:
                view = mLayoutInflater.inflate(R.layout.item_payment_mode_foot, parent, false);
                viewHolder = new PaymentModeAdapter.FootViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder class decides the branch. Card rows get their details and the selection
        // handler; the footer gets only its add-card handler.
        if (holder instanceof ViewHolder) {
            GlideUtils.loadImg(context, dataBeanList.get(position).getCardIco(), ((ViewHolder) holder).binding.imaLogo);
            // The number text is cleared first, so a recycled row never keeps the previous card's
            // digits when this card's number is empty or short.
            String cardNo = dataBeanList.get(position).getCardNo();
            ((ViewHolder) holder).binding.cardNo.setText("");
            if (!TextUtils.isEmpty(cardNo)) {
                // Shows only the last four digits in brackets, for example "6222001234" becomes
                // "(1234)". Empty or shorter numbers leave the text empty.
                if(cardNo.length()>=4)
                ((ViewHolder) holder).binding.cardNo.setText("(" + cardNo.substring(cardNo.length() - 4, cardNo.length()) + ")");
            }
            ((ViewHolder) holder).binding.payName.setText(dataBeanList.get(position).getBankName());
            ((ViewHolder) holder).binding.ivCheck.setVisibility(View.VISIBLE);
            // A dcFlag of "0" shows the single-payment and daily limits. Any other value empties
            // the text, so a recycled row does not keep old limits.
            if (dataBeanList.get(position).getDcFlag().equals("0")) {
                ((ViewHolder) holder).binding.explain.setText("单笔限额" + dataBeanList.get(position).getDebitOne() + "," + "当日限额" + dataBeanList.get(position).getDebitUpper());
            } else {
                ((ViewHolder) holder).binding.explain.setText("");
            }
            // The check state is read from mData at the same position as the card, so mData needs
            // at least as many entries as dataBeanList.
            final Datainfo datainfo = mData.get(position);
            // Picks the checked or the unchecked drawable for the row's check icon.
            if (datainfo.isCheck) {
                ((ViewHolder) holder).binding.ivCheck.setImageResource(R.mipmap.xz);
            } else {
                ((ViewHolder) holder).binding.ivCheck.setImageResource(R.mipmap.xz1);
            }
            ((ViewHolder) holder).binding.llLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped row's itemId is the key. Every item in mlist with an equal itemId
                    // becomes checked and all others unchecked, so with unique ids exactly one
                    // card is selected.
                    String itemId = datainfo.itemId;
                    for (Datainfo datainfo : mlist) {
                        if (itemId.equals(datainfo.itemId)) {
                            datainfo.isCheck = true;
                        } else {
                            datainfo.isCheck = false;
                        }
                    }
                    // The shown card name is read from the row's text view before nodfiyData
                    // triggers the redraw.
                    String payName = ((ViewHolder) holder).binding.payName.getText().toString();
                    // Copying mlist into mData and notifying makes every visible row redraw with
                    // the new check marks.
                    nodfiyData(mlist);
                    // Card details come from dataBeanList at the bind-time position, which matches
                    // the tapped row.
                    String cardNo = dataBeanList.get(position).getCardNo();
                    String cardMobile = dataBeanList.get(position).getCardMobile();
                    String cardno = dataBeanList.get(position).getCardno();
                    onSubmitClickListener.onSubmitClick(cardNo, cardMobile, cardno, payName);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).addBinding.llLayoutFoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSubmitClickListener.onAddCards();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the card count, because footCount is only ever 1, so an empty card
        // list still shows the footer alone.
        return getBodySize() + footCount;
    }


    /**
     * 主体布局
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPaymentModeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The generated binding's static bind attaches it to the inflated card row.
            binding = ItemPaymentModeBinding.bind(itemView);
        }
    }

    /**
     * 脚布局
     */
    private static class FootViewHolder extends RecyclerView.ViewHolder {
        ItemPaymentModeFootBinding addBinding;

        public FootViewHolder(View itemView) {
            super(itemView);
            // Attaches the footer binding so its click area can receive the add-card handler.
            addBinding = ItemPaymentModeFootBinding.bind(itemView);
        }
    }
}
