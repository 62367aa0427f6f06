/*
 * Screen with a toolbar and a TabLayout linked to a ViewPager of four fragments, opening on the
 * tab given by the launching intent. It sets an immersive status bar and pads the toolbar by the
 * status bar height. The back method, reachable through binding.setView(this), finishes the
 * activity.
 */
package com.joe.sangaria.mvvm.knowmine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.KnowVPAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityKnowMineBinding;
import com.joe.sangaria.utils.BarUtil;

import java.util.ArrayList;
import java.util.List;

public class KnowMineActivity extends BaseActivity {

    private ActivityKnowMineBinding binding;
    private KnowMineViewModel viewModel;

    // 各Tab对应的Fragment列表
    private List<Fragment> fragments;
    private TabLayout.Tab five, four, one, two, three;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制设置沉浸状态栏
        BarUtil.setWindowImmersiveState(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_know_mine);
        // Adds top padding equal to the status bar height, read from BarUtil, which pushes the
        // toolbar's content below the status bar.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        binding.setView(this);

        initView();
    }


    private void initView() {
        // Tab index to open first, defaulting to 0. It must lie within 0..3, the indices of the
        // four pages added below, because getTabAt gives null for any other index and select()
        // would then throw.
        int num = getIntent().getIntExtra("num", 0x00);

        fragments = new ArrayList<>();
        fragments.add(new KnowFragment5());
        fragments.add(new KnowFragment4());
        fragments.add(new KnowFragment1());
        fragments.add(new KnowFragment2());
        binding.viewPager.setAdapter(new KnowVPAdapter(getSupportFragmentManager(), fragments));//给ViewPager设置适配器

        binding.tabLayout.setupWithViewPager(binding.viewPager);//将TabLayout和ViewPager关联起来。
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps straight to the page without the scroll animation.
                binding.viewPager.setCurrentItem(tab.getPosition(), false); //getPosition 获取当前tab的位置。点击定位到指定的界面
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        five = binding.tabLayout.getTabAt(0x00);
        one = binding.tabLayout.getTabAt(0x01);
        two = binding.tabLayout.getTabAt(0x02);
        three = binding.tabLayout.getTabAt(0x03);

        binding.tabLayout.getTabAt(num).select();
    }



    public void back(View view) {
        finish();
    }
}
