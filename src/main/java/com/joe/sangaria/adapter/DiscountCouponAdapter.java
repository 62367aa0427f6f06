/*
 * Lists the user's discount coupons, each row showing a coupon image, a yen value, a usage
 * condition, a name and a validity range. Data comes in through addDataListModle, which appends,
 * or clearDataListModle, which replaces the contents; both redraw the whole list. Pressing a row's
 * use button hands that row's bean to the OnItemClick callback given to the constructor, so the
 * owning screen decides what using a coupon does.
 */
package com.joe.sangaria.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.MyTicktsRespond;
import com.joe.sangaria.databinding.ItemDiscountCouponBinding;
import com.joe.sangaria.utils.GlideUtils;
import com.joe.sangaria.utils.TimeChangeUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscountCouponAdapter extends RecyclerView.Adapter<DiscountCouponAdapter.ViewHolder> {

    protected Context context;
    private List<MyTicktsRespond.DataBean> dataBeans = new ArrayList<>();
    /**
     * Receives use-button taps; it is supplied once, at construction.
     */
    private OnItemClick onItemClick;

    public DiscountCouponAdapter(Context context, OnItemClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }


    public void addDataListModle(List<MyTicktsRespond.DataBean> listBeans) {
        dataBeans.addAll(listBeans);
        notifyDataSetChanged();
    }

    /**
     * Clears and then refills, so it works as a reload: passing three coupons leaves exactly three
     * rows.
     */
    public void clearDataListModle(List<MyTicktsRespond.DataBean> listBeans) {
        if (dataBeans != null) {
            dataBeans.clear();

        }
        dataBeans.addAll(listBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_discount_coupon, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideUtils.loadImg(context, dataBeans.get(position).getImgUrl(), holder.binding.imgUrl);
        holder.binding.ticketValue.setText("¥" + dataBeans.get(position).getTicketValue());
        // Fills the service_conditions string resource, using the effect value as its format
        // argument.
        holder.binding.effectValue.setText(context.getString(R.string.service_conditions, dataBeans.get(position).getEffectValue()));
        holder.binding.title.setText(dataBeans.get(position).getName());
        // Both timestamps go through TimeChangeUtil and are joined with a dash, giving a
        // "start—end" range in one view.
        holder.binding.date.setText(TimeChangeUtil.getDateTimeUtil(dataBeans.get(position).getStartTime()) + "—" + TimeChangeUtil.getDateTimeUtil(dataBeans.get(position).getEndTime()));
        holder.binding.btnUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onToUse(dataBeans.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Implemented by the host screen; onToUse receives the full coupon bean of the tapped row.
     */
    public interface OnItemClick {
        void onToUse(MyTicktsRespond.DataBean dataBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDiscountCouponBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemDiscountCouponBinding.bind(itemView);
        }
    }
}
