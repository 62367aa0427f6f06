/*
 * Lists reward records for invited friends, each with an avatar, friend name, date and a labelled
 * amount. clearDataListModle replaces the adapter's own list and addDataListModle appends to it,
 * and both refresh every row. onBindViewHolder chooses the amount's label from the record's type.
 */
package com.joe.sangaria.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.HomeInviteFriendMoneyDetailRespond;
import com.joe.sangaria.databinding.ItemShareRecordBinding;
import com.joe.sangaria.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareRecordAdapter extends RecyclerView.Adapter<ShareRecordAdapter.ViewHolder> {

    private Context context;
    private List<HomeInviteFriendMoneyDetailRespond.DataBean> dataBeans = new ArrayList<>();

    public ShareRecordAdapter(Context context) {
        this.context = context;
    }

    public void addDataListModle(List<HomeInviteFriendMoneyDetailRespond.DataBean> dataBeans) {
        // Appends a further page after the current records.
        this.dataBeans.addAll(dataBeans);
        notifyDataSetChanged();
    }

    public void clearDataListModle(List<HomeInviteFriendMoneyDetailRespond.DataBean> dataBeans) {
        if (this.dataBeans != null) {
            this.dataBeans.clear();
        }
        // The new records are copied in after clearing, so a reload never mixes in earlier
        // records.
        this.dataBeans.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideUtils.loadImg(context, dataBeans.get(position).getHeadImg(), holder.binding.img);
        // The friend name goes into the view bound as phone.
        holder.binding.phone.setText(dataBeans.get(position).getFriendName());
        holder.binding.date.setText(dataBeans.get(position).getDate());
        // Type 1 labels the amount as a cash reward and type 2 as first earnings, e.g. type 2 with
        // 8 gives 首笔收益(8元）; any other type writes nothing to friendMoney.
        int type = dataBeans.get(position).getType();
        if (type == 1) {
            holder.binding.friendMoney.setText("现金奖励(" + dataBeans.get(position).getFriendMoney() + "元）");
        } else if (type == 2) {
            holder.binding.friendMoney.setText("首笔收益(" + dataBeans.get(position).getFriendMoney() + "元）");
        }
    }


    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemShareRecordBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = (ItemShareRecordBinding) DataBindingUtil.bind(itemView);
        }

    }

}
