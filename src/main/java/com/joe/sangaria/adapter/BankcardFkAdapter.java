/*
 * RecyclerView adapter that lists bound cards for quick payment and reports which one the user
 * asks to unbind. A row is filled with background, logo, bank name, card type, limits and the last
 * four digits only when the card's qpFlag is "01". Every row gets a click handler on its type view
 * that passes the card's identifiers to the unbinding listener.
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
import com.joe.sangaria.databinding.ItemBankCardBinding;
import com.joe.sangaria.utils.GlideUtils;

import java.util.List;

public class BankcardFkAdapter extends RecyclerView.Adapter<BankcardFkAdapter.ViewHolder> {

    private List<FindUserCard.DataBean> data;
    private Context context;
    private OnUnbindingClickListener onUnbindingClickListener;

    public void setOnUnbindingClickListener(OnUnbindingClickListener onUnbindingClickListener){
        this.onUnbindingClickListener = onUnbindingClickListener;
    }

    public BankcardFkAdapter(Context context, List<FindUserCard.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_bank_card, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only cards flagged "01" have their views filled; other rows get no content set here.
        if (data.get(position).getQpFlag().equals("01")) {
            GlideUtils.loadImg(context, data.get(position).getCardImage(), holder.binding.yinhangBg);
            GlideUtils.loadImg(context,data.get(position).getCardIco(),holder.binding.yinhangLogo);
            holder.binding.bankName.setText(data.get(position).getBankName());
            // dcFlag "0" is treated as a debit card and shows the debit limits; any other value
            // shows credit limits.
            if (data.get(position).getDcFlag().equals("0")) {
                holder.binding.dcFlag.setText("储蓄卡");
                holder.binding.limit.setText("单笔限额"+data.get(position).getDebitOne()+",当日限额"+data.get(position).getDebitUpper());
            } else {
                holder.binding.dcFlag.setText("信用卡");
                holder.binding.limit.setText("单笔限额"+data.get(position).getCreditOne()+",当日限额"+data.get(position).getCreditUpper());
            }
            String cardNo = data.get(position).getCardNo();
            holder.binding.cardNo.setText("");
            if(!TextUtils.isEmpty(cardNo)){
                // Shows the last four digits with no brackets. Shorter numbers leave the text
                // empty.
                if(cardNo.length()>=4){
                    holder.binding.cardNo.setText(cardNo.substring(cardNo.length()-4, cardNo.length()));
                }
            }
        }

        // This handler is attached for every row, whether or not the qpFlag check passed.
        holder.binding.type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the quick-pay binding id with the fixed type "2". The listener must be
                // set before any tap.
                onUnbindingClickListener.onDelete(data.get(position).getBindCardId(),"2",data.get(position).getCardno(),
                        data.get(position).getCardMobile(),data.get(position).getCardNo());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
       ItemBankCardBinding binding;
        public ViewHolder(View view) {
            super(view);
            binding = ItemBankCardBinding.bind(view);
        }
    }

    public interface OnUnbindingClickListener{
        /**
         * type tells the receiver which binding id was passed; this adapter always sends "2".
         */
        void onDelete(String bindCardId,String type,String cardno,String cardMobile,String cardNo);
    }
}
