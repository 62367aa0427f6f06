/*
 * RecyclerView adapter that lists cards bound for withdrawal and reports which one the user asks
 * to unbind. It shares the item_bank_card layout with BankcardFkAdapter but fills rows only when
 * cashFlag is "01". Rows show no limits, and the type label is shown only for debit cards. Every
 * row forwards its card's cash binding id to the listener.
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

public class BankcardTxAdapter extends RecyclerView.Adapter<BankcardTxAdapter.ViewHolder> {

    private List<FindUserCard.DataBean> data;
    private Context context;
    private OnUnbindingClickListener onUnbindingClickListener;

    public void setOnUnbindingClickListener(OnUnbindingClickListener onUnbindingClickListener){
        this.onUnbindingClickListener  =onUnbindingClickListener;
    }


    public BankcardTxAdapter(Context context, List<FindUserCard.DataBean> data) {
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
        // Only cards whose cashFlag is "01" have their views filled here.
        if (data.get(position).getCashFlag().equals("01")) {
            GlideUtils.loadImg(context, data.get(position).getCardImage(), holder.binding.yinhangBg);
            GlideUtils.loadImg(context,data.get(position).getCardIco(),holder.binding.yinhangLogo);
            holder.binding.bankName.setText(data.get(position).getBankName());
            // Only debit cards (dcFlag "0") get a type label; for any other value the label is
            // cleared.
            if (data.get(position).getDcFlag().equals("0")) {
                holder.binding.dcFlag.setText("储蓄卡");
            } else {
                holder.binding.dcFlag.setText("");
            }
            String cardNo = data.get(position).getCardNo();
            holder.binding.cardNo.setText("");
            if(!TextUtils.isEmpty(cardNo)){
                if(cardNo.length()>=4){
                    // Only the last four digits are shown. Shorter numbers leave the text empty.
                    holder.binding.cardNo.setText(cardNo.substring(cardNo.length()-4, cardNo.length()));
                }
            }
        }
        // This handler is attached to every row, including rows the cashFlag check skipped.
        holder.binding.type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the cash binding id with the fixed type "0", where the quick-pay adapter
                // sends "2". The listener must be set before any tap.
                onUnbindingClickListener.onDelete(data.get(position).getCashBindCardId(),"0",data.get(position).getCardno(),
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
        void onDelete(String bindCardId,String type,String cardno,String cardMobile,String cardNo);
    }

}
