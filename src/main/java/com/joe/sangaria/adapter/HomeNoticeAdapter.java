/*
 * Lists notice bulletin items with an optional image and a title, and opens FindDetailActivity
 * when a row is tapped. It reuses the row layout and binding class of HomeNewAdapter and differs
 * only in the item type. Items live in an adapter-owned list that clearListModle replaces and
 * addListModle extends, and both trigger a full refresh. onBindViewHolder reads the item at the
 * bound position to fill the row and set the click handler.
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
import com.joe.sangaria.bean.NoticeBulletin;
import com.joe.sangaria.databinding.ItemHomeNewsListBinding;
import com.joe.sangaria.mvvm.main.find.finddetail.FindDetailActivity;
import com.joe.sangaria.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeNoticeAdapter extends RecyclerView.Adapter<HomeNoticeAdapter.ViewHolder> {
    /**
     * Holds the elements added from the caller's lists, never the lists themselves, and starts
     * empty, so zero rows are shown until data arrives.
     */
    private List<NoticeBulletin.DataBean> listBeans = new ArrayList<>();
    private Context context;

    public HomeNoticeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and then refills, so a refresh with 4 items after 12 shows exactly 4. A null argument
     * makes addAll throw.
     */
    public void clearListModle(List<NoticeBulletin.DataBean> listModle) {
        if (listBeans != null) {
            listBeans.clear();
        }
        listBeans.addAll(listModle);
        notifyDataSetChanged();
    }

    /**
     * Adds after the existing rows without removing duplicates, so 12 plus 6 gives 18.
     */
    public void addListModle(List<NoticeBulletin.DataBean> listModle) {
        if (listBeans != null) {
            listBeans.addAll(listModle);
        }
        notifyDataSetChanged();
    }

    @Override
    public HomeNoticeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_news_list, parent, false);
        return new HomeNoticeAdapter.ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(HomeNoticeAdapter.ViewHolder holder, int position) {
        // An item with an empty image string gets a null drawable, which also wipes the picture
        // left from the holder's previous item.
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
                // The id goes through String.valueOf into a Bundle under "noticeId", the same key
                // HomeNewAdapter uses for the same detail screen.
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
            // Binds the generated ItemHomeNewsListBinding to the row view so its img, title and
            // contentView fields can be set during binding.
            binding = DataBindingUtil.bind(view);
        }

    }
}
