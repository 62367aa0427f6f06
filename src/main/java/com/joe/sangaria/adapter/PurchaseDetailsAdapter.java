/*
 * Lists the buyers recorded on one goods detail, showing the buyer name, quantity, amount and
 * purchase date in each row. The rows come from goodsDetail.getData().getBuyList(), which is read
 * on each bind and count, so the adapter shows whatever that list holds when the RecyclerView
 * asks. The rows are for display only and have no click handling.
 */
package com.joe.sangaria.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.GoodsDetail;
import com.joe.sangaria.databinding.ItemBuyDetailBinding;
import com.joe.sangaria.mvvm.gooddetail.GoodDetailActivity;

public class PurchaseDetailsAdapter extends RecyclerView.Adapter<PurchaseDetailsAdapter.ViewHodler> {


    private Context context;
    private GoodsDetail goodsDetail;

    /**
     * Takes the GoodDetailActivity and stores it as a plain Context; the inflater below uses the
     * parent's context instead.
     */
    public PurchaseDetailsAdapter(GoodDetailActivity context, GoodsDetail goodsDetail) {
        this.context = context;
        this.goodsDetail = goodsDetail;
    }

    @Override
    public PurchaseDetailsAdapter.ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout root's size params from
        // XML are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_detail,parent,false);
        return new ViewHodler(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PurchaseDetailsAdapter.ViewHodler hodler, int position) {
        // Prefixing "" turns each value into its string form, and a null value shows as the text
        // "null".
        hodler.binding.realName.setText(""+goodsDetail.getData().getBuyList().get(position).getRealName());//购买人
        hodler.binding.buyNum.setText(""+goodsDetail.getData().getBuyList().get(position).getBuyNum());
        hodler.binding.price.setText(""+goodsDetail.getData().getBuyList().get(position).getPrice());//购买金额
        hodler.binding.createDate.setText(""+goodsDetail.getData().getBuyList().get(position).getCreateDate());//购买日期
    }

    @Override
    public int getItemCount() {
        // The row count equals the buy list's size, so an empty list shows no rows.
        return goodsDetail.getData().getBuyList().size();
    }


    //定义内部类
    public class ViewHodler extends RecyclerView.ViewHolder{
        ItemBuyDetailBinding binding;

        public ViewHodler(View view) {
            super(view);
            // Attaches the generated ItemBuyDetailBinding to the inflated item_buy_detail view.
            binding = DataBindingUtil.bind(view);
        }
    }


}
