/*
 * Shows a fixed set of three store entries, each with a logo, name and slogan held in parallel
 * arrays indexed by row position. getItemCount returns 3 to match the array length, and
 * onBindViewHolder fills the row and attaches a click whose target depends on the position. The
 * first entry opens a web page through openBrowser, while the other two open FindDetailActivity
 * with a fixed notice id.
 */
package com.joe.sangaria.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.databinding.ItemSetupRmptBinding;
import com.joe.sangaria.mvvm.main.find.finddetail.FindDetailActivity;
import com.joe.sangaria.utils.GlideUtils;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.T;

public class SetupShopRmptAdapter extends RecyclerView.Adapter<SetupShopRmptAdapter.ViewHolder> {

    private Context context;
    /**
     * The three arrays share indices: entry i uses storeName[i], storeSlogan[i] and storeLogo[i],
     * so adding an entry means extending all three arrays and getItemCount together.
     */
    private String[] storeName = new String[3];
    private String[] storeSlogan = new String[3];
    private int[] storeLogo = new int[3];

    public SetupShopRmptAdapter(Context context) {
        this.context = context;
        storeName[0] = "Starday商城";
        storeName[1] = "亚马逊";
        storeName[2] = "乐天";
        storeSlogan[0] = "入驻方便简单、0费用开店，招商经理倾心传授大卖秘籍";
        storeSlogan[1] = "严格要求开店资质，招商经理全权指导，打造优质listing";
        storeSlogan[2] = "高标准高费用开店，专职EC指导，一键完成跨境交易";
        storeLogo[0] = R.mipmap.starday_logo;
        storeLogo[1] = R.mipmap.amazon_logo;
        storeLogo[2] = R.mipmap.rakuten_logo;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_setup_rmpt, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Logos here are mipmap resource ids, not URL strings.
        GlideUtils.loadImg(context, storeLogo[position], holder.binding.img);
        holder.binding.storeName.setText(storeName[position]);
        holder.binding.storeSlogan.setText(storeSlogan[position]);
        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch uses the position captured at bind time; positions 0 to 2 each map to
                // one target and there is no default branch, so any other value does nothing.
                switch (position) {
                    case 0:
                        openBrowser(context, "https://m.starday.jp");
                        break;
                    case 1:
                        Intent intent = new Intent();
                        intent.setClass(context, FindDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The id is passed as a string under noticeId, the same key and string
                        // form the notice list rows use.
                        bundle.putString("noticeId", String.valueOf(1785));
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    case 2:
                        Intent intent2 = new Intent();
                        intent2.setClass(context, FindDetailActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("noticeId", String.valueOf(1782));
                        intent2.putExtras(bundle2);
                        context.startActivity(intent2);
                        break;
                }
            }
        });
    }

    // 调用系统浏览器
    public static void openBrowser(Context context, String url) {
        // Builds an ACTION_VIEW intent for the URL and shows a chooser so the user picks the app;
        // being static, it uses the Context passed in rather than the adapter's field.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Uri.parse does not check the URL; whether any app can open it is checked next through
        // resolveActivity, and when none resolves, the else branch runs and the intent is never
        // started.
        intent.setData(Uri.parse(url));
        // 防止没有安装的情况
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            L.d("kestrel = " + intent.resolveActivity(context.getPackageManager()).getClassName());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            T.showShort(context, "链接错误或无浏览器");
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSetupRmptBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = (ItemSetupRmptBinding) DataBindingUtil.bind(itemView);
        }
    }

}
