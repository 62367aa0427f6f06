/*
 * Lists notice bulletins in a RecyclerView, one row per entry, with the title, the creation date
 * and an optional image. The adapter holds the caller's list and reads it at bind and count time.
 * Tapping a row opens FindDetailActivity and passes the entry's id as a string under "noticeId" in
 * an extras Bundle.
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
import com.joe.sangaria.bean.NoticeBulletin;
import com.joe.sangaria.databinding.ItemNoticeBinding;
import com.joe.sangaria.mvvm.main.find.finddetail.FindDetailActivity;
import com.joe.sangaria.utils.GlideUtils;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list owned by the caller; its size is the row count.
     */
    private List<NoticeBulletin.DataBean> noticeBulletin;

    public NoticeAdapter(Context context, List<NoticeBulletin.DataBean> noticeBulletin) {
        this.context = context;
        this.noticeBulletin = noticeBulletin;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notice,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.binding.title.setText(noticeBulletin.get(position).getTitle());
        holder.binding.createdate.setText(noticeBulletin.get(position).getCreatedate());
        // Loads only when the URL is non-null and non-empty. Otherwise the ImageView is cleared
        // in this bind.
        if (noticeBulletin.get(position).getImg() != null && noticeBulletin.get(position).getImg().length()>0) {
            GlideUtils.loadImg(context, noticeBulletin.get(position).getImg(), holder.binding.img);
        } else {
            holder.binding.img.setImageDrawable(null);
        }
        // The click handler captures the bind-time position and looks the entry up again when the
        // click happens.
        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context,FindDetailActivity.class);
                Bundle bundle = new Bundle();
                // The id is converted with String.valueOf, so an id of 42 arrives as the string
                // "42". The receiving activity has to read it as a string, not as a number.
                bundle.putString("noticeId",String.valueOf(noticeBulletin.get(position).getId()));
                // putExtras copies the bundle's entries into the intent's extras.
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return noticeBulletin.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemNoticeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated ItemNoticeBinding to the inflated item_notice view.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
