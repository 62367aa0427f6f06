/*
 * Lists goods for new users, each row showing title, period, prices, expected annual rate and
 * address, and opens GoodDetailActivity for the tapped item. The items sit in an adapter-owned
 * list that addDataListModle extends and clearDataListModle replaces, and each call ends with a
 * full refresh. onCreateViewHolder, onBindViewHolder and getItemCount carry no @Override, but they
 * still override RecyclerView.Adapter's methods because their signatures match.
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
import com.joe.sangaria.bean.HomeGood;
import com.joe.sangaria.databinding.ItemNewUserGoodsBinding;
import com.joe.sangaria.mvvm.gooddetail.GoodDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class NewUserGoodsAdapter extends RecyclerView.Adapter<NewUserGoodsAdapter.ViewHolder> {
    private Context context;
    private List<HomeGood.DataBean> dataBeans = new ArrayList<>();

    public NewUserGoodsAdapter(Context context) {
        this.context = context;
    }

    //上滑刷新
    public void addDataListModle(List<HomeGood.DataBean> respond) {
        // Adds with no de-duplication, so 20 rows plus a page of 10 gives 30, and an item sent
        // twice appears twice.
        dataBeans.addAll(respond);
        notifyDataSetChanged();
    }

    //下拉刷新
    public void clearDataListModle(List<HomeGood.DataBean> respond) {
        // Clears before refilling, so a refresh with 8 items after 30 leaves exactly 8.
        if (dataBeans != null) {
            dataBeans.clear();
        }
        dataBeans.addAll(respond);
        notifyDataSetChanged();
    }

    public NewUserGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_user_goods, parent, false);
        return new NewUserGoodsAdapter.ViewHolder(view);
    }

    public void onBindViewHolder(NewUserGoodsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.title.setText(dataBeans.get(position).getTitle());
        holder.binding.period.setText(dataBeans.get(position).getPeriod() + "天");
        // Both rate and inprice get the same currency prefix, while rateValue is wrapped in a
        // label and a percent sign, so a value of 8.5 shows as the label, then 8.5%.
        holder.binding.rate.setText("¥" + dataBeans.get(position).getRate());
        holder.binding.inprice.setText("¥" + dataBeans.get(position).getInprice());
        holder.binding.rateValue.setText("预期年化收益率" + dataBeans.get(position).getRateValue() + "%");
        holder.binding.addr.setText("铺设地址：" + dataBeans.get(position).getAddr());
        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The goods id is passed under the "goodsId" key, with the type returned by getId.
                intent.putExtra("goodsId", dataBeans.get(position).getId());
                intent.setClass(context, GoodDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }

    public int getItemCount() {
        return dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemNewUserGoodsBinding binding;

        public ViewHolder(View view) {
            super(view);
            // The generated class's static bind attaches the binding to the inflated row, as
            // DataBindingUtil.bind does in the other adapters.
            binding = ItemNewUserGoodsBinding.bind(view);
        }
    }
}
