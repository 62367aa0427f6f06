/*
 * Shows news items from a list the caller supplies, each row with an image, title, date and read
 * count. Tapping a row opens FindDetailActivity with the item's id. Unlike the adapters that own
 * their data, it keeps a reference to the caller's list and has no methods to change it. The
 * caller therefore edits that list and then notifies the adapter so the rows update.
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
import com.joe.sangaria.bean.FindNewsRe;
import com.joe.sangaria.databinding.ItemFindBinding;
import com.joe.sangaria.mvvm.main.find.finddetail.FindDetailActivity;
import com.joe.sangaria.utils.GlideUtils;

import java.util.List;

public class FindAdapter extends RecyclerView.Adapter<FindAdapter.ViewHolder> {

    /**
     * This is the caller's list, not a copy. getItemCount and binding read it directly, so it must
     * not be null.
     */
    private List<FindNewsRe.DataBean> data;
    private Context context;

    public FindAdapter(Context context, List<FindNewsRe.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_find, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideUtils.loadImg(context, data.get(position).getImg(), holder.binding.img);
        holder.binding.title.setText(data.get(position).getTitle());
        holder.binding.createdate.setText(data.get(position).getCreatedate());
        holder.binding.readnum.setText(data.get(position).getReadnum() + "阅读");
        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, FindDetailActivity.class);
                Bundle bundle = new Bundle();
                // Passes the id as a String under "noticeId", the same key the notice adapters use
                // when opening FindDetailActivity.
                bundle.putString("noticeId", String.valueOf(data.get(position).getId()));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFindBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
