/*
 * Lists invited friends with their avatar, name and the money each contributed, and opens
 * ShareRecordActivity for the tapped friend. The adapter owns its list: clearDataListModle
 * replaces the contents for a fresh load and addDataListModle appends a page, and each ends with
 * notifyDataSetChanged. onBindViewHolder reads the entry at the bound position and attaches the
 * click.
 */
package com.joe.sangaria.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.HomeInviteFriendMoneyRespond;
import com.joe.sangaria.databinding.ItemShareBinding;
import com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord.ShareRecordActivity;
import com.joe.sangaria.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    private Context context;
    private List<HomeInviteFriendMoneyRespond.DataBean> dataBeans = new ArrayList<>();

    public ShareAdapter(Context context) {
        this.context = context;
    }

    public void addDataListModle(List<HomeInviteFriendMoneyRespond.DataBean> dataBeans) {
        // Appends to the existing entries, so earlier rows keep their positions.
        this.dataBeans.addAll(dataBeans);
        notifyDataSetChanged();
    }

    public void clearDataListModle(List<HomeInviteFriendMoneyRespond.DataBean> dataBeans) {
        if (this.dataBeans != null) {
            this.dataBeans.clear();
        }
        // An empty argument leaves the list empty, since the old entries are already cleared.
        this.dataBeans.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideUtils.loadImg(context, dataBeans.get(position).getHeadImg(), holder.binding.img);
        holder.binding.phone.setText(dataBeans.get(position).getFriendName());
        // The amount is wrapped in fixed text, e.g. a friendMoney of 12.5 shows as 贡献12.5元.
        holder.binding.friendMoney.setText("贡献" + dataBeans.get(position).getFriendMoney() + "元");
        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShareRecordActivity.class);
                // friendId is read from the entry at the position captured at bind time, so the
                // record screen opens for that row's friend.
                intent.putExtra("friendId", dataBeans.get(position).getFriendId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemShareBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = (ItemShareBinding) DataBindingUtil.bind(itemView);
        }

    }

}
