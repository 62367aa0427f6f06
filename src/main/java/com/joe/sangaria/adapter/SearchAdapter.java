/*
 * Shows search results, with each row holding the goods title, image, in-price and a status badge
 * picked from the goods type. The SearchActivity passed in serves as the Context for inflating
 * rows, loading images and starting the detail screen. The results list is held by reference and
 * read at each bind and count. Tapping a row opens GoodDetailActivity with the result's id as
 * "goodsId".
 */
package com.joe.sangaria.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.Search;
import com.joe.sangaria.databinding.ItemSearchBinding;
import com.joe.sangaria.mvvm.gooddetail.GoodDetailActivity;
import com.joe.sangaria.mvvm.search.SearchActivity;
import com.joe.sangaria.utils.GlideUtils;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {


    /**
     * Typed as SearchActivity but used wherever a Context is needed.
     */
    private SearchActivity context;
    private List<Search.DataBean> dataBeans;

    public SearchAdapter(SearchActivity context, List<Search.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public SearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search,parent,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(SearchAdapter.ViewHolder holder, final int position) {

        holder.binding.title.setText(dataBeans.get(position).getTitle());
        //载入商品图片
        GlideUtils.loadImg(context, dataBeans.get(position).getImg(), holder.binding.img);
        //inprice为项目价格
        holder.binding.inprice.setText(dataBeans.get(position).getInprice() + "");

        //按商品状态显示角标
        switch (dataBeans.get(position).getGoodsType()){
            // Goods types 1 to 5 each select their own badge drawable.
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
            // For any other goods type, the badge view keeps whatever image it already holds.
            default:
                break;
        }

        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra is added before setClass; the order does not matter, since both calls
                // only set fields on the same Intent.
                Intent intent = new Intent();
                // The id comes from the entry at the bind-time position.
                intent.putExtra("goodsId",dataBeans.get(position).getId());
                intent.setClass(context, GoodDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ItemSearchBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated ItemSearchBinding to the inflated item_search view.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
