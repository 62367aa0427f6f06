/*
 * Shows notice items in a RecyclerView, each row with an optional image and a title, and opens
 * FindDetailActivity for the tapped row. The adapter owns its item list, which is changed only by
 * clearListModle (replace) and addListModle (append), and each of these ends with a full refresh.
 * onCreateViewHolder inflates the row layout and ViewHolder binds it. onBindViewHolder then reads
 * the item at the given position to fill the row and attach its click handler.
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
import com.joe.sangaria.databinding.ItemHomeNewsListBinding;
import com.joe.sangaria.mvvm.main.find.finddetail.FindDetailActivity;
import com.joe.sangaria.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeNewAdapter extends RecyclerView.Adapter<HomeNewAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until data arrives. The caller's list is never kept;
     * only its elements are added here.
     */
    private List<NoticeListRespond.DataBean> listBeans = new ArrayList<>();
    private Context context;

    public HomeNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the current items, so 10 rows followed by a call with 3 leaves 3. A null argument
     * makes addAll throw.
     */
    public void clearListModle(List<NoticeListRespond.DataBean> listModle) {
        if (listBeans != null) {
            listBeans.clear();
        }
        listBeans.addAll(listModle);
        notifyDataSetChanged();
    }

    /**
     * Appends in arrival order for paging, so 10 rows plus 5 gives 15. The same item passed twice
     * shows twice.
     */
    public void addListModle(List<NoticeListRespond.DataBean> listModle) {
        if (listBeans != null) {
            listBeans.addAll(listModle);
        }
        notifyDataSetChanged();
    }

    @Override
    public HomeNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_news_list, parent, false);
        return new HomeNewAdapter.ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(HomeNewAdapter.ViewHolder holder, int position) {
        // An empty image string clears the drawable instead of loading one, so a recycled row does
        // not keep the previous item's picture.
        if (!listBeans.get(position).getImg().isEmpty()) {
            GlideUtils.loadImg(context, listBeans.get(position).getImg(), holder.binding.img);
        } else {
            holder.binding.img.setImageDrawable(null);
        }
        holder.binding.title.setText(listBeans.get(position).getTitle());
        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, FindDetailActivity.class);
                Bundle bundle = new Bundle();
                // The numeric id is turned into a string and sent under the "noticeId" key in a
                // Bundle added to the intent's extras.
                bundle.putString("noticeId", String.valueOf(listBeans.get(position).getId()));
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
        ItemHomeNewsListBinding binding;

        public ViewHolder(View view) {
            super(view);
            // Attaches the generated binding to the inflated row, so onBindViewHolder can reach
            // img, title and contentView as fields.
            binding = DataBindingUtil.bind(view);
        }

    }
}
