/*
 * Shows two order lists in a swipeable pager with linked tabs, and opens on the tab the caller
 * asks for. onCreate reads the requested tab index from the intent and sets up the immersive
 * status bar and layout. It then runs initData before initView, because the pager adapter is built
 * from the fragment list that initData fills. The two pages are the same order-list fragment
 * class, told apart only by their state argument, 1 and 2.
 */
package com.joe.sangaria.mvvm.main.mine.mymachine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.MyMachineAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityMyMachineBinding;
import com.joe.sangaria.mvvm.main.mine.myorder.MyOrderFragment;
import com.joe.sangaria.utils.BarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  我的机器
 */
public class MyMachineActivity extends BaseActivity{
    private TabLayout.Tab one;
    private TabLayout.Tab two;
    private ActivityMyMachineBinding binding;
    private MyOrderFragment fragment3;
    private MyOrderFragment fragment4;
    private List fragments;
    private int state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tab index to open with, defaulting to 0. initView selects it with
        // getTabAt(state).select(), so only 0 or 1 match an existing tab.
        state = getIntent().getIntExtra("state", 0);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_machine);
        SlideBack(false);
        // Top padding equal to the status bar height keeps the toolbar below the bar once the
        // window is immersive.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        binding.setView(this);
        initData();
        initView();
    }

    private void initView() {
        binding.viewPager.setAdapter(new MyMachineAdapter(getSupportFragmentManager(),fragments));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Tab的切换
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        one = binding.tabLayout.getTabAt(0);
        two = binding.tabLayout.getTabAt(1);
        binding.tabLayout.getTabAt(state).select();
    }

    private void initData() {
        Bundle bundle2 = new Bundle();
        // State 1 goes to the first page and state 2 to the second, following the order in which
        // they are added to the list below.
        bundle2.putInt("state", 1);
        fragment3 = new MyOrderFragment();
        fragment3.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("state", 2);
        fragment4 = new MyOrderFragment();
        fragment4.setArguments(bundle3);
        fragments = new ArrayList();
        fragments.add(fragment3);
        fragments.add(fragment4);
    }

    public void back(View view) {
        finish();
    }
}
