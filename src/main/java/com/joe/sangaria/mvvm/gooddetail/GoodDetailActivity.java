/*
 * Shows one product: an image banner, the title, the period, the daily and entry prices and their
 * sum, an HTML description, and a buy button whose visibility follows the product status. onCreate
 * builds the view model, reads goodsId, requests the detail and registers a receiver that requests
 * it again when the gooddetail broadcast arrives. The view model passes a successful response to
 * setGoodsDetail, which stores the fields that buyNow later copies into the Intent for
 * BuyNowActivity. The receiver is unregistered in onDestroy.
 */
package com.joe.sangaria.mvvm.gooddetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.GoodsDetail;
import com.joe.sangaria.databinding.ActivityGoodDetailBinding;
import com.joe.sangaria.mvvm.buynow.BuyNowActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.T;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodDetailActivity extends BaseActivity{

    private GoodDetailViewModel viewModel;
    private ActivityGoodDetailBinding binding;
    private WebSettings settings;
    /**
     * Raw List holding the full image URLs for the banner, rebuilt on every setGoodsDetail call.
     */
    private List list_path;
    private int screenwidth;
    /**
     * isSpecial equal to 1 marks a special-price product; specialLimit is forwarded only in that
     * case.
     */
    private int specialLimit, isSpecial;
    private Date finsh = null;

    private int goodsId, period, inventory;
    private String title, img;
    private double rate, inprice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_good_detail);
        SlideBack(false);

        viewModel = new GoodDetailViewModel(this, binding);
        initView();

        // Defaults to 0 when the extra is missing; it is read after the view model exists and just
        // before the first request.
        goodsId = getIntent().getIntExtra("goodsId",0);
        viewModel.getGoodsDetail(goodsId);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.saneki.starday.broadcast.gooddetail");
        registerReceiver(broadcastReceiver, intentFilter);

    }

    /**
     * Reloads with the stored goodsId, so the same product's detail is refreshed in place.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.getGoodsDetail(goodsId);
        }
    };

    private void initView() {

        content = binding.content;
        progress = binding.progress;
        error = binding.error;

        screenwidth= getWindowManager().getDefaultDisplay().getWidth();

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.bannerView.getLayoutParams();
        // Makes the height two thirds of the screen width; the integer division happens first, so
        // a width of 1080 gives 360*2=720, and a width of 1000 gives 333*2=666.
        layoutParams1.height = screenwidth / 3*2;
        binding.bannerView.setLayoutParams(layoutParams1);
    }


    public void setGoodsDetail(GoodsDetail goodsDetail) {

        //设置banner
        list_path = new ArrayList<String>();
        // The lunbo string is a comma-separated list of names, and each name is given the prefix;
        // for example "a.jpg,b.jpg" with prefix P gives "Pa.jpg" and "Pb.jpg". The string is split
        // again on every iteration.
        for (int i = 0; i < goodsDetail.getData().getGoodsDetail().getLunbo().split(",").length; i++) {
            list_path.add(goodsDetail.getData().getLunboImgPrefix() +
                    goodsDetail.getData().getGoodsDetail().getLunbo().split(",")[i]);
        }
        binding.banner.setBannerStyle(1)
                .setImageLoader(new MyLoader())
                .setImages(list_path)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(2000)
                .setIndicatorGravity(6)
                .start();

        title = goodsDetail.getData().getGoodsDetail().getTitle();
        //设置标题
        binding.title.setText(title);
        //设置期限
        period = goodsDetail.getData().getGoodsDetail().getPeriod();
        binding.period.setText(period + "天");
        inventory = goodsDetail.getData().getGoodsDetail().getInventory();
        //设置日收
        rate = goodsDetail.getData().getGoodsDetail().getRate();
        binding.rate.setText("¥" + rate + "/台");
        //设置入场
        inprice = goodsDetail.getData().getGoodsDetail().getInprice();
        binding.inprice.setText("¥" + inprice + "/台");
        img = goodsDetail.getData().getGoodsDetail().getImg();
        // Both values are doubles, so 5.0 + 100.0 is shown as "¥105.0/台".
        double totalcash = rate + inprice;
        //设置总收
        binding.totalCashCollection.setText("¥" + totalcash + "/台");
        //设置富文本
        binding.html.loadDataWithBaseURL(null, goodsDetail.getData().getGoodsDetail().getHtml(), "text/html", "utf-8", null);
        // These settings are applied after loadDataWithBaseURL is called on the same WebView.
        settings = binding.html.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);


        //设置是否为特价商品
        isSpecial = goodsDetail.getData().getGoodsDetail().getIsSpecial();

        specialLimit = goodsDetail.getData().getGoodsDetail().getSpecialLimit();

        //商品状态
        switch (goodsDetail.getData().getGoodsDetail().getGoodsType()) {
            case 2: //已上线
                binding.buyNow.setVisibility(View.VISIBLE);
                break;
            case 3: //已停售
                binding.buyNow.setVisibility(View.GONE);
                T.showShort(this, "商品已停售");
                break;
            case 4://已售罄
                binding.buyNow.setVisibility(View.GONE);
                T.showShort(this, "商品已售罄");
                break;
            case 5://已完成
                binding.buyNow.setVisibility(View.GONE);
                T.showShort(this, "商品已完成");
                break;
            case 1://未开售
                binding.buyNow.setVisibility(View.GONE);
                T.showShort(this, "商品未开售");
                break;
            default:
                break;
        }


    }

    /**
     * Called by the view model only after the login and verification checks; it copies the fields
     * stored by setGoodsDetail, which keep their defaults (0 or null) until a detail has arrived.
     */
    public void buyNow() {
        Intent intent = new Intent();
        intent.setClass(this, BuyNowActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("title", title);
        intent.putExtra("period", period);
        intent.putExtra("inventory", inventory);
        intent.putExtra("rate", rate);
        intent.putExtra("inprice",inprice);
        intent.putExtra("img", img);
        // The special extras are added only when isSpecial is 1; otherwise BuyNowActivity receives
        // neither of them.
        if (isSpecial == 1) {
            intent.putExtra("isSpecial", isSpecial);
            intent.putExtra("specialLimit", specialLimit);
        }

        startActivity(intent);
    }

    //加载图片
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide loads each URL from list_path into the banner's image view.
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }
}
