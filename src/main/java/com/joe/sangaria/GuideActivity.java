/*
 * Shows a first-run guide as a three-page image banner and lets the user leave it only from the
 * last page. The banner is built once in initView with manual paging, since autoplay is off. A
 * page-change listener shows the exit button only on the last page. Tapping that button records
 * that the guide has been seen and hands over to the main screen.
 */
package com.joe.sangaria;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityGuideBinding;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.utils.SPUtils;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    /**
     * Set in onCreate before initView runs, because every view access in initView goes through it.
     */
    private ActivityGuideBinding binding;
    private List<Integer> imgBigs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_guide);
        initView();
    }

    private void initView() {
        // Clearing first keeps the list at exactly three images if initView is ever called again.
        imgBigs.clear();
        imgBigs.add(R.mipmap.guide1);
        imgBigs.add(R.mipmap.guide2);
        imgBigs.add(R.mipmap.guide3);
        // The banner's own image loader fetches each list entry as a resource id through MyLoader.
        binding.banner.setBannerStyle(1)
                .setImageLoader(new MyLoader())
                .setImages(imgBigs)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .setIndicatorGravity(1)
                .isAutoPlay(false)
                .start();
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page indices start at 0, so index 2 is the third and last guide image; the
                // button is hidden on pages 0 and 1.
                if(i == 2){
                    binding.tvGuide.setVisibility(View.VISIBLE);
                }else{
                    binding.tvGuide.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.tvGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving false here makes StartActivity skip the guide on later launches.
                SPUtils.put(GuideActivity.this,"first_installation",false);
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the guide from the back stack, so Back from the main screen
                // does not return here.
                finish();
            }
        });

    }

    /**
     * Adapts the banner's loader callback to Glide, which accepts the resource ids stored in
     * imgBigs.
     */
    private class MyLoader extends ImageLoader{

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

}
