/*
 * Shows orders from NotBackPayOrders in the same row layout as MyOrderAdapter, but with a single
 * click action for the whole row. A state from 0 to 6 picks the state label, and the nested goods
 * object fills the image, period, in-price, title and rate. Tapping anywhere on the row opens
 * OrderDetailActivity with the order id, whatever the state. The caller's list is kept and read
 * directly, so getItemCount reflects it as it is at each call.
 */
package com.joe.sangaria.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.NotBackPayOrders;
import com.joe.sangaria.databinding.ItemMyOrderBinding;
import com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail.OrderDetailActivity;
import com.joe.sangaria.utils.GlideUtils;

import java.util.List;

public class MyOrderAdapter2 extends RecyclerView.Adapter<MyOrderAdapter2.ViewHolder> {
    private Context context;
    private List<NotBackPayOrders.DataBean> dataBeans;


    public MyOrderAdapter2(Context context, List<NotBackPayOrders.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.id.setText("订单号:" + dataBeans.get(position).getId());
        holder.binding.buyNum.setText("数量:" + dataBeans.get(position).getBuyNum());
        // Only the label depends on the state. The bottom and bottomLeft buttons are never touched
        // here, so they keep how the layout inflates them. A state outside 0 to 6 leaves whatever
        // label the recycled holder showed last.
        switch (dataBeans.get(position).getState()) {
            case 0:
                holder.binding.state.setText("未付款");
                break;
            case 1:
                holder.binding.state.setText("待回款");
                break;
            case 2:
                holder.binding.state.setText("已回款");
                break;
            case 3:
                holder.binding.state.setText("退款中");
                break;
            case 4:
                holder.binding.state.setText("已退款");
                break;
            case 5:
                holder.binding.state.setText("退款失败");
                break;
            case 6:
                holder.binding.state.setText("等待收益");
                break;
        }

        // Every item needs a non-null goods object, since this call and the following lines
        // dereference it.
        GlideUtils.loadImg(context, dataBeans.get(position).getGoods().getImg(), holder.binding.img);
        // The period sits between a prefix and a day suffix, so a period of 30 shows as the
        // prefix, then 30, then the day unit.
        holder.binding.period.setText("销售周期" + dataBeans.get(position).getGoods().getPeriod() + "天");
        holder.binding.inPrice.setText(dataBeans.get(position).getGoods().getInPrice() + "");
        holder.binding.title.setText(dataBeans.get(position).getGoods().getTitle());
        // Unlike MyOrderAdapter, state 0 gets no close action; every row opens the detail screen.
        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                intent.setClass(context, OrderDetailActivity.class);
                bundle.putString("orderId", dataBeans.get(position).getId());
                // The extras match MyOrderAdapter's detail navigation: orderId in a Bundle plus
                // backHome set to 1.
                intent.putExtra("backHome",1);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // The rate follows a label prefix, so a rate of 12 displays as the label followed by 12.
        holder.binding.rate.setText("利润:"+dataBeans.get(position).getGoods().getRate());
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyOrderBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
