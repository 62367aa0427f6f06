/*
 * Lists the user's orders, each row showing order id, quantity, a state label, goods details, a
 * return date and two buttons. The list is passed in at construction and read directly. The bottom
 * button depends on state: for state 0 it hands the order id and goods id to the
 * OnSubmitClickListener, and for any other state it opens OrderDetailActivity. bottomLeft opens
 * ContractActivity for the order. The host must call setOnSubmitClickListener before a state-0
 * bottom button is tapped, because that click uses the listener directly.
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
import com.joe.sangaria.bean.MyOrder;
import com.joe.sangaria.databinding.ItemMyOrderBinding;
import com.joe.sangaria.mvvm.main.mine.contract.ContractActivity;
import com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail.OrderDetailActivity;
import com.joe.sangaria.utils.GlideUtils;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    private Context context;
    private List<MyOrder.DataBean> dataBeans;
    /**
     * Set by the host and called only from the bottom button of a row whose state is 0.
     */
    private OnSubmitClickListener onSubmitClickListener;

    /**
     * Receives the order id and the goods id of the tapped state-0 row, so the host can close that
     * order.
     */
    public interface OnSubmitClickListener {
        void onCloseOrders(String orderId,int goodsId);
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    public MyOrderAdapter(Context context, List<MyOrder.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each label is a fixed prefix followed by the raw value, so an order id of 1001 displays
        // as the prefix and then 1001.
        holder.binding.id.setText("订单号:" + dataBeans.get(position).getId());
        holder.binding.buyNum.setText("数量:" + dataBeans.get(position).getBuyNum());
        // States 0 to 6 map to fixed labels. State 0 sets bottom's text to cancel and hides
        // bottomLeft, while states 1 to 6 show bottomLeft. Any other state keeps the detail text.
        holder.binding.bottom.setText("查看详情");
        switch (dataBeans.get(position).getState()) {
            case 0:
                holder.binding.state.setText("未付款");
                holder.binding.bottom.setText("取消订单");
                holder.binding.bottomLeft.setVisibility(View.GONE);
                break;
            case 1:
                holder.binding.state.setText("待回款");
                holder.binding.bottomLeft.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.binding.state.setText("已回款");
                holder.binding.bottomLeft.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.binding.state.setText("退款中");
                holder.binding.bottomLeft.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.binding.state.setText("已退款");
                holder.binding.bottomLeft.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.binding.state.setText("退款失败");
                holder.binding.bottomLeft.setVisibility(View.VISIBLE);
                break;
            case 6:
                holder.binding.state.setText("等待收益");
                holder.binding.bottomLeft.setVisibility(View.VISIBLE);
                break;
        }

        // Image, period, in-price and title all come from the nested goods object, so every item
        // needs one; a null goods object makes this line throw.
        GlideUtils.loadImg(context, dataBeans.get(position).getGoods().getImg(), holder.binding.img);
        holder.binding.period.setText("代运营周期" + dataBeans.get(position).getGoods().getPeriod() + "天");
        // Concatenation with an empty string turns the value into text for setText.
        holder.binding.inPrice.setText(dataBeans.get(position).getGoods().getInPrice() + "");
        holder.binding.title.setText(dataBeans.get(position).getGoods().getTitle());
        // A null expire date shows the label with nothing after it, instead of the text "null"
        // that concatenation would produce.
        if (dataBeans.get(position).getExpireDate() !=null){
            holder.binding.expireDate.setText("回款日期："+dataBeans.get(position).getExpireDate());
        }else {
            holder.binding.expireDate.setText("回款日期："+"");
        }
        holder.binding.bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read from the list at click time for the captured position. State 0
                // goes to the host callback, and every other value opens the detail screen.
                if (dataBeans.get(position).getState() == 0) {
                    onSubmitClickListener.onCloseOrders(dataBeans.get(position).getId(),dataBeans.get(position).getGoods().getGoodsId());
                } else {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    intent.setClass(context, OrderDetailActivity.class);
                    bundle.putString("orderId", dataBeans.get(position).getId());
                    // backHome is sent as 1 along with the order id. Both end up in the same
                    // intent extras.
                    intent.putExtra("backHome",1);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });

        holder.binding.bottomLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, ContractActivity.class);
                // Here orderId is put on the intent directly instead of through a Bundle, which
                // lands in the same extras map.
                intent.putExtra("orderId", dataBeans.get(position).getId());
                context.startActivity(intent);
            }
        });
        // Shown as bare text with no prefix, unlike the labelled rate in MyOrderAdapter2.
        holder.binding.rate.setText(dataBeans.get(position).getGoods().getRate()+"");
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
