/*
 * Lists return statistics by expiry date with the profit for each date, and opens
 * ReturnDetailActivity for the tapped date. The list is the caller's own reference, stored without
 * copying, so changes the caller makes show once the adapter is notified.
 */
package com.joe.sangaria.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.StatisticsMyre;
import com.joe.sangaria.databinding.ItemStatisticsListBinding;
import com.joe.sangaria.mvvm.returndetail.ReturnDetailActivity;

import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.ViewHolder> {

    private Context context;
    private List<StatisticsMyre.DataBean> dataBeans;

    public StatisticsAdapter(Context context, List<StatisticsMyre.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_statistics_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.binding.expireDate.setText(dataBeans.get(position).getExpireDate());
        // Appending an empty string turns the profit into text whatever its type; an int passed
        // straight to setText would be taken as a resource id.
        holder.binding.profit.setText(dataBeans.get(position).getProfit()+"");
        holder.binding.goDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReturnDetailActivity.class);
                // The detail screen receives a fixed state value of 100 and the row's expiry date
                // as the date extra; only the goDetail view has a click listener, not the whole
                // row.
                intent.putExtra("state",100);
                intent.putExtra("date",dataBeans.get(position).getExpireDate());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemStatisticsListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemStatisticsListBinding.bind(itemView);
        }
    }
}
