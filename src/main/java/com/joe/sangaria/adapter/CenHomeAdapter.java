/*
 * Shows notice items in a RecyclerView, each row with an image, title, date and read count.
 * Tapping a row opens FindDetailActivity for that notice. The adapter owns its list:
 * clearListModle replaces the contents for a fresh load and addListModle appends a further page,
 * and both refresh every row. Binding reads the item at the row's position, and a tap sends that
 * item's id as the "noticeId" extra.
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
import com.joe.sangaria.databinding.ItemCenHomeBinding;
import com.joe.sangaria.mvvm.main.find.finddetail.FindDetailActivity;
import com.joe.sangaria.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CenHomeAdapter extends RecyclerView.Adapter<CenHomeAdapter.ViewHolder> {

    /**
     * Created empty, so getItemCount returns 0 before any data arrives; the list methods copy
     * items in instead of keeping the caller's list.
     */
    private List<NoticeListRespond.DataBean> listBeans = new ArrayList<>();
    private Context context;

    public CenHomeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Empties the list before adding, so a call with [a, b] after earlier items leaves exactly [a,
     * b]. An empty argument clears the screen.
     */
    public void clearListModle(List<NoticeListRespond.DataBean> dataBeans) {
        if (listBeans != null) {
            listBeans.clear();

        }
        listBeans.addAll(dataBeans);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows, so two calls with 10 items each give 20 rows.
     */
    public void addListModle(List<NoticeListRespond.DataBean> dataBeans) {
        if (listBeans != null) {
            listBeans.addAll(dataBeans);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_cen_home, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideUtils.loadImg(context, listBeans.get(position).getImg(), holder.binding.img);
        holder.binding.title.setText(listBeans.get(position).getTitle());
        holder.binding.createdate.setText(listBeans.get(position).getCreatedate());
        // Shows the count followed by the read label, so 35 becomes "35阅读".
        holder.binding.readnum.setText(listBeans.get(position).getReadnum() + "阅读");
        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, FindDetailActivity.class);
                Bundle bundle = new Bundle();
                // Stored as a String rather than a number, so a receiver has to read noticeId with
                // a string getter.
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
        ItemCenHomeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
