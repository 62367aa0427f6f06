/*
 * Shows a fixed list of four entries, each an icon and a title, and opens KnowMineActivity with
 * the tapped entry's index as the "num" extra. The entries come from two parallel arrays indexed
 * by row position, so no data has to be loaded.
 */
package com.joe.sangaria.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.databinding.ItemHomeLjwmListBinding;
import com.joe.sangaria.mvvm.knowmine.KnowMineActivity;
import com.joe.sangaria.utils.GlideUtils;

public class HomeLjwmAdapter extends RecyclerView.Adapter<HomeLjwmAdapter.ViewHolder> {

    /**
     * Parallel to img: position 0 pairs the first title with the first icon, and so on, so both
     * arrays must keep the same length and order.
     */
    private final String[] title = {"关于我们", "公司简介", "项目介绍", "安全保障"};
    private final int[] img =
            {R.mipmap.home_1gywm, R.mipmap.home_2gsjj,
                    R.mipmap.home_3xmjs, R.mipmap.home_4aqbz};
    private Context context;

    public HomeLjwmAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_home_ljwm_list, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Passes a drawable resource id to GlideUtils rather than a URL.
        GlideUtils.loadImg(context, img[position], holder.binding.img);
        holder.binding.title.setText(title[position]);

        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, KnowMineActivity.class);
                // Only the row index, 0 to 3, is passed, so the array order decides which num
                // value each title sends.
                intent.putExtra("num", position);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count comes from img alone, so title needs at least as many entries as img.
        return img.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHomeLjwmListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

}
