/*
 * Lists investment goods on the home screen with title, period in days, rate, price, expected
 * annual yield and installation address. Tapping a row opens GoodDetailActivity with the item id
 * as "goodsId". The adapter keeps its own list: addDataListModle appends a further page and
 * clearDataListModle replaces the contents, and both redraw every row.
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
import com.joe.sangaria.databinding.ItemHomeBinding;
import com.joe.sangaria.mvvm.gooddetail.GoodDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    /**
     * Starts empty, so no rows show until data is added; items are copied in and the caller's list
     * itself is not kept.
     */
    private List<HomeGood.DataBean> dataBeans = new ArrayList<>();
    private Context context;

    public HomeAdapter(Context context) {
        this.context = context;
    }

    public void addDataListModle(List<HomeGood.DataBean> listBeans) {
        dataBeans.addAll(listBeans);
        notifyDataSetChanged();
    }

    /**
     * Replaces rather than appends: after [a, b, c], a call with [d] leaves only [d].
     */
    public void clearDataListModle(List<HomeGood.DataBean> listBeans) {
        if (dataBeans != null) {
            dataBeans.clear();
        }
        dataBeans.addAll(listBeans);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.binding.title.setText(dataBeans.get(position).getTitle());
        holder.binding.period.setText(dataBeans.get(position).getPeriod() + "天");
        // The yen sign comes first and the value is concatenated as text, so a rate of 12 shows as
        // "¥12".
        holder.binding.rate.setText("¥" + dataBeans.get(position).getRate() + "");
        holder.binding.inprice.setText("¥" + dataBeans.get(position).getInprice() + "");
        // Places the value between the yield label and a percent sign, so 8.5 shows as the label
        // followed by "8.5%".
        holder.binding.rateValue.setText("预期年化收益率" + dataBeans.get(position).getRateValue() + "%");
        holder.binding.addr.setText("铺设地址：" + dataBeans.get(position).getAddr());
        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("goodsId", dataBeans.get(position).getId());
                intent.setClass(context, GoodDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHomeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemHomeBinding.bind(itemView);
        }
    }

}
