/*
 * Shows a list of not-sold-out order entries as RecyclerView rows, each with the goods image,
 * title, in-price and bought quantity. The caller supplies the Context and the list. The adapter
 * keeps a reference to that list and reads it on every bind and count, so changes to it show up
 * once the caller notifies the adapter. Tapping a row opens GoodDetailActivity for that row's
 * goods id.
 */
package com.joe.sangaria.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.NotSellOrders;
import com.joe.sangaria.databinding.ItemNotSoldOutBinding;
import com.joe.sangaria.mvvm.gooddetail.GoodDetailActivity;
import com.joe.sangaria.utils.GlideUtils;

import java.util.List;

public class NotSoldOutAdapter extends RecyclerView.Adapter<NotSoldOutAdapter.ViewHolder> {

    /**
     * Holds whatever callback the caller passed to the setter below, or null if none was set.
     */
    private OnNowBugClickListener onNowBugClickListener;

    public void setOnNowBugClickListener(OnNowBugClickListener onNowBugClickListener) {
        this.onNowBugClickListener = onNowBugClickListener;
    }

    /**
     * Callback that receives a row position.
     */
    public interface OnNowBugClickListener{
        void onNowBugClick(int position);
    }

    private Context context;
    private List<NotSellOrders.DataBean> dataBeans;

    public NotSoldOutAdapter(Context context, List<NotSellOrders.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public NotSoldOutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_not_sold_out,parent,false);
        return new NotSoldOutAdapter.ViewHolder(view);
    }

    /**
     * Lint's SetTextI18n warning is suppressed because the price and quantity texts are built by
     * string concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(NotSoldOutAdapter.ViewHolder holder, final int position) {
        GlideUtils.loadImg(context,dataBeans.get(position).getGoods().getImg(),holder.binding.img);
        holder.binding.title.setText(dataBeans.get(position).getGoods().getTitle());
        // Appending "" turns the in-price into its string form, so setText gets a CharSequence; a
        // bare int would be read as a string resource id.
        holder.binding.inPrice.setText(dataBeans.get(position).getGoods().getInPrice() + "");
        holder.binding.buyNum.setText("购买数量：" + dataBeans.get(position).getBuyNum());
        // The listener captures the bind-time position, so a click reads whatever entry sits at
        // that index when the click happens.
        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,GoodDetailActivity.class);
                // The goods id is passed to GoodDetailActivity as the "goodsId" extra.
                intent.putExtra("goodsId",dataBeans.get(position).getGoods().getGoodsId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ItemNotSoldOutBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated ItemNotSoldOutBinding to the inflated
            // row, giving typed access to its child views.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
