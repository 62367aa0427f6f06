/*
 * Draws a timeline of transport steps for an order, one row per step, from a list given at
 * construction and read directly. Changes the caller later makes to that list show only after the
 * adapter is notified. Each ViewHolder saves the original backgrounds of its sx and xx views.
 * onBindViewHolder restores those backgrounds, then greys sx on the first row and xx on the last.
 * Finally it picks the yd drawable from the step type and fills in the title and date.
 */
package com.joe.sangaria.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.OrdersDetail;
import com.joe.sangaria.databinding.ItemLogisticsDetailsBinding;

import java.util.List;

public class LogisticsDetailsAdapter extends RecyclerView.Adapter<LogisticsDetailsAdapter.ViewHoder> {
    private Context context;
    private List<OrdersDetail.DataBean.TransportBean> transport;

    public LogisticsDetailsAdapter(Context context, List<OrdersDetail.DataBean.TransportBean> transport) {
        this.context = context;
        this.transport = transport;
    }

    @NonNull
    @Override
    public ViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHoder(LayoutInflater.from(context).inflate(R.layout.item_logistics_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoder holder, int position) {
        // Both views must get their saved backgrounds back first, because a recycled holder may
        // still carry the grey set for an end row.
        holder.binding.sx.setBackgroundDrawable(holder.sxBackground);
        holder.binding.xx.setBackgroundDrawable(holder.xxBackground);
        // With a single step, row 0 is both first and last, so both views turn grey. With 3 steps,
        // row 0 greys sx, row 2 greys xx, and row 1 keeps both originals.
        if (transport.size() == 1 && position == 0) {
            holder.binding.xx.setBackgroundResource(R.color.dimgray_f5f5);
            holder.binding.sx.setBackgroundResource(R.color.dimgray_f5f5);
        } else if (position == 0) {
            holder.binding.sx.setBackgroundResource(R.color.dimgray_f5f5);
        }

        if (position == transport.size() - 1) {
            holder.binding.xx.setBackgroundResource(R.color.dimgray_f5f5);
        }

        // Types 1, 2 and 3 each pick a drawable. Any other type leaves yd with whatever background
        // it already had, which on a recycled holder may belong to another step.
        switch (transport.get(position).getType()) {
            case 1:
                holder.binding.yd.setBackgroundResource(R.drawable.green_selected);
                break;
            case 2:
                holder.binding.yd.setBackgroundResource(R.drawable.orange_selected);
                break;
            case 3:
                holder.binding.yd.setBackgroundResource(R.drawable.blue_selected);
                break;
        }
        // Title and remark are joined with no separator between them.
        holder.binding.title.setText(transport.get(position).getTitle() + transport.get(position).getRemark());
        holder.binding.date.setText(transport.get(position).getDate());
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return transport.size();
    }

    public class ViewHoder extends RecyclerView.ViewHolder {
        ItemLogisticsDetailsBinding binding;
        private Drawable sxBackground;
        private Drawable xxBackground;

        public ViewHoder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // Saved once per holder so every bind can undo the grey backgrounds set for an end
            // row.
            sxBackground = binding.sx.getBackground();
            xxBackground = binding.xx.getBackground();
        }
    }
}
