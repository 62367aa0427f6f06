/*
 * Binds news notices to rows of the item_find layout, showing image, title, date and read count.
 * Tapping a row opens FindDetailActivity with the notice id. The row binding lives in an adapter
 * field rather than in the holder: each holder's constructor writes it, and onBindViewHolder
 * rebinds it from the holder's view before filling the row. The list belongs to the caller, so
 * additions appear only after the caller notifies the adapter.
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
import com.joe.sangaria.bean.NoticeListRespond;
import com.joe.sangaria.databinding.ItemFindBinding;
import com.joe.sangaria.mvvm.main.find.finddetail.FindDetailActivity;
import com.joe.sangaria.mvvm.main.find.findnews.FindNewsActivity;
import com.joe.sangaria.utils.GlideUtils;

import java.util.List;

public class FindNewsAdapter extends RecyclerView.Adapter<FindNewsAdapter.ViewHolder> {

    /**
     * Shared by every holder, so it only matches the row most recently created or bound.
     */
    ItemFindBinding binding;
    private Context context;
    private List<NoticeListRespond.DataBean> data;

    public FindNewsAdapter(FindNewsActivity context, List<NoticeListRespond.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_find, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Use the binding of the holder being bound, not the last one created
        binding = DataBindingUtil.bind(holder.itemView);
        // An empty image string clears the drawable, so a recycled row does not keep the picture
        // from the item it showed before.
        if (!data.get(position).getImg().isEmpty()) {
            GlideUtils.loadImg(context, data.get(position).getImg(), binding.img);
        } else {
            binding.img.setImageDrawable(null);
        }
        binding.title.setText(data.get(position).getTitle());
        binding.createdate.setText(data.get(position).getCreatedate());
        binding.readnum.setText(data.get(position).getReadnum() + "阅读");
        binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, FindDetailActivity.class);
                Bundle bundle = new Bundle();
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
        /**
         * Sets the shared adapter field, not a holder field; the holder itself keeps no binding.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemFindBinding.bind(itemView);
        }
    }
}
