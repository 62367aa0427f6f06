/*
 * Lists goods for sale, each row showing title, image, remaining stock, a sold-share progress bar,
 * sales period, profit rate, price and a status badge. Rows are bound from a list the caller owns.
 * Tapping a row opens GoodDetailActivity with the item's id as the "goodsId" extra. The badge
 * image is chosen from goodsType, and the progress value is derived from total and remaining
 * inventory.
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
import com.joe.sangaria.bean.GoodsList;
import com.joe.sangaria.databinding.ItemGoodsBinding;
import com.joe.sangaria.mvvm.gooddetail.GoodDetailActivity;
import com.joe.sangaria.utils.GlideUtils;

import java.util.List;

public class GoodListAdapter extends RecyclerView.Adapter<GoodListAdapter.ViewHolder> {

    private Context context;
    private List<GoodsList.DataBean> dataBeanList;

    public GoodListAdapter(Context context, List<GoodsList.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Prefixing "" turns the value into text, and a null title shows as "null".
        holder.binding.title.setText("" + dataBeanList.get(position).getTitle());
        GlideUtils.loadImg(context, dataBeanList.get(position).getImg(), holder.binding.img);
        holder.binding.inventory.setText("剩余:" + dataBeanList.get(position).getInventory() + "件");
        // The bar works in percent, so its maximum is fixed at 100 before the progress is set.
        holder.binding.progress.setMax(100);
        // Sold share in percent: a total of 200 with 50 left gives (200 - 50) / 200 = 0.75, and
        // times 100 that is 75. Float division keeps the fraction. A total of 0 with 0 left gives
        // NaN, which the int cast turns into 0.
        holder.binding.progress.setProgress((int) (((float) (dataBeanList.get(position).getTotalInventory() - dataBeanList.get(position).getInventory()) / (float) dataBeanList.get(position).getTotalInventory()) * 100));
//        完成度
        holder.binding.period.setText("销售周期:" + dataBeanList.get(position).getPeriod() + "天");
        holder.binding.rate.setText("利润:" + dataBeanList.get(position).getRate());
        holder.binding.inprice.setText("" + dataBeanList.get(position).getInprice());
        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("goodsId", dataBeanList.get(position).getId());
                intent.setClass(context, GoodDetailActivity.class);
                context.startActivity(intent);
            }
        });

        // Maps each goodsType from 1 to 5 onto its own badge image. Any other value sets nothing,
        // so a recycled row keeps the badge it had before.
        switch (dataBeanList.get(position).getGoodsType()) {
            case 1:
                holder.binding.reshou.setImageResource(R.mipmap.yushou);
                break;
            case 2:
                holder.binding.reshou.setImageResource(R.mipmap.reshou);
                break;
            case 3:
                holder.binding.reshou.setImageResource(R.mipmap.tingshou);
                break;
            case 4:
                holder.binding.reshou.setImageResource(R.mipmap.shouqing);
                break;
            case 5:
                holder.binding.reshou.setImageResource(R.mipmap.wancheng);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemGoodsBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
