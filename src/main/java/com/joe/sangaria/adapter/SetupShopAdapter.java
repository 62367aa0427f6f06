/*
 * Shows a list of notices, each with an optional image, a title and a creation date, and opens
 * FindDetailActivity for the tapped notice. The adapter owns its list: clearListModle replaces the
 * contents and addListModle appends a page, and both end with a full notifyDataSetChanged.
 * onBindViewHolder reads the entry at each position and attaches the click that passes the notice
 * id.
 */
package com.joe.sangaria.adapter;

import android.annotation.SuppressLint;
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
import com.joe.sangaria.databinding.ItemNewsListBinding;
import com.joe.sangaria.mvvm.main.find.finddetail.FindDetailActivity;
import com.joe.sangaria.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SetupShopAdapter extends RecyclerView.Adapter<SetupShopAdapter.ViewHolder> {

    private Context context;
    private List<NoticeListRespond.DataBean> listBeans = new ArrayList<>();

    public SetupShopAdapter(Context context) {
        this.context = context;
    }


    /**
     * Used for a fresh load: old entries are dropped before the new ones are copied in, so an
     * empty argument leaves the list empty.
     */
    public void clearListModle(List<NoticeListRespond.DataBean> dataBeans) {
        if (listBeans != null) {
            listBeans.clear();
        }
        listBeans.addAll(dataBeans);
        notifyDataSetChanged();
    }

    /**
     * Appends the next page after the existing entries, so earlier rows keep their positions.
     */
    public void addListModle(List<NoticeListRespond.DataBean> dataBeans) {
        if (listBeans != null) {
            listBeans.addAll(dataBeans);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // An empty image string clears the ImageView, so a recycled row does not keep the previous
        // notice's picture.
        if (!listBeans.get(position).getImg().isEmpty()) {
            GlideUtils.loadImg(context, listBeans.get(position).getImg(), holder.binding.img);
        } else {
            holder.binding.img.setImageDrawable(null);
        }

        holder.binding.title.setText(listBeans.get(position).getTitle());
        holder.binding.createdate.setText(listBeans.get(position).getCreatedate());
        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent();
                intent.setClass(context,FindDetailActivity.class);
                Bundle bundle = new Bundle();
                // The numeric id travels as a string extra under noticeId, e.g. id 42 becomes
                // "42".
                bundle.putString("noticeId",String.valueOf(listBeans.get(position).getId()));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemNewsListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = (ItemNewsListBinding) DataBindingUtil.bind(itemView);
        }
    }

}
