/*
 * Shows order entries as RecyclerView rows with the goods image, order id, title, period,
 * in-price, rate and quantity. The list is held by reference and read at each bind and count.
 * Tapping a row opens OrderDetailActivity with the entry's id as the "orderId" extra.
 */
package com.joe.sangaria.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.NotPayOrders;
import com.joe.sangaria.databinding.ItemMyOrderBinding;
import com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail.OrderDetailActivity;
import com.joe.sangaria.utils.GlideUtils;

import java.util.List;

public class ReturnDetailAdapter extends RecyclerView.Adapter<ReturnDetailAdapter.ViewHolder> {

    private Context context;
    private List<NotPayOrders.DataBean> dataBeans;

    public ReturnDetailAdapter(Context context, List<NotPayOrders.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_my_order with the adapter's context and without attaching it to the
        // parent, because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order,parent,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideUtils.loadImg(context,dataBeans.get(position).getGoods().getImg(),holder.binding.img);
        // The order number label is followed by the entry id.
        holder.binding.id.setText("订单号：" + dataBeans.get(position).getId());
        holder.binding.title.setText(dataBeans.get(position).getGoods().getTitle());
        // Shows the period in days between a label and a day suffix; a period of 30 reads
        // "代运营周期：30天".
        holder.binding.period.setText("代运营周期：" + dataBeans.get(position).getGoods().getPeriod() + "天");
        // The in-price and rate are turned into strings by "" concatenation, so setText gets text
        // rather than a number.
        holder.binding.inPrice.setText(dataBeans.get(position).getGoods().getInPrice() + "");
        holder.binding.rate.setText(dataBeans.get(position).getGoods().getRate() + "");
        holder.binding.buyNum.setText("数量：" + dataBeans.get(position).getBuyNum());
        // The click handler uses the bind-time position to look up the order id when clicked.
        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId",dataBeans.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ItemMyOrderBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The generated binding's static bind attaches it to the inflated row.
            binding = ItemMyOrderBinding.bind(itemView);
        }
    }
}
