/*
 * Hosts a tabbed pager of four goods-list pages, plus toolbar handlers that open a search screen
 * or a nation dialog. onCreateView binds the layout and builds the four page fragments in
 * initData. It then wires them to the ViewPager and TabLayout in initView, so initData must run
 * first because the adapter is created from the fragments list. Each page is a
 * FragmentCommodityTwo that differs only in the period argument it passes to its own list
 * requests. After layout, setIndicator reshapes the tab strip through reflection.
 */
package com.joe.sangaria.mvvm.main.commodity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.CommodityFragmentPagerAdapter;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.databinding.FragmentCommodityBinding;
import com.joe.sangaria.dialog.NationDialog;
import com.joe.sangaria.mvvm.search.SearchActivity;
import com.joe.sangaria.utils.BarUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CommodityFragment extends BaseFragment{
    private CommodityViewModel viewModel;
    private FragmentCommodityBinding binding;
    private TabLayout.Tab one;
    private TabLayout.Tab two;
    private TabLayout.Tab three;
    private TabLayout.Tab four;
    private List fragments;
    private FragmentCommodityTwo fragment1;
    private FragmentCommodityTwo fragment2;
    private FragmentCommodityTwo fragment3;
    private FragmentCommodityTwo fragment4;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commodity,container,false);
        binding = FragmentCommodityBinding.bind(view);
        // The top padding equals the height returned by BarUtil.getWindowStateHeight, which pushes
        // the toolbar content down by that amount.
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(getContext()), 0, 0);
        // Exposes this fragment to the layout as its view variable, which is how nation and
        // search, with their View parameters, can be reached.
        binding.setView(this);
        initData();
        initView();
        return view;
    }

    private void initView() {
        CommodityFragmentPagerAdapter adapter = new CommodityFragmentPagerAdapter(getFragmentManager(),fragments);
        binding.viewPager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every page alive once created, so each page's
        // request in its onCreateView is not repeated on swiping back.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Selecting a tab jumps straight to its page without the smooth scroll animation.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition(),false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Tabs exist only after setupWithViewPager has read the adapter's four pages, so indexes 0
        // to 3 are valid here.
        one = binding.tabLayout.getTabAt(0);
        two = binding.tabLayout.getTabAt(1);
        three = binding.tabLayout.getTabAt(2);
        four = binding.tabLayout.getTabAt(3);
        // Deferred with post so it runs after the tab strip's child views exist and have been laid
        // out.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(binding.tabLayout,17,17);
            }
        });
    }

    private void initData() {
        // Each page gets its own Bundle holding its period, which is 30, 60, 90 and 120 in tab
        // order.
        Bundle bundle = new Bundle();
        bundle.putInt("period",30);
        fragment1 = new FragmentCommodityTwo();
        fragment1.setArguments(bundle);
        Bundle bundle60 = new Bundle();
        bundle60.putInt("period",60);
        fragment2 = new FragmentCommodityTwo();
        fragment2.setArguments(bundle60);
        Bundle bundle90 = new Bundle();
        bundle90.putInt("period",90);
        fragment3 = new FragmentCommodityTwo();
        fragment3.setArguments(bundle90);
        Bundle bundle120 = new Bundle();
        bundle120.putInt("period",120);
        fragment4 = new FragmentCommodityTwo();
        fragment4.setArguments(bundle120);
        // The order of this list sets the page and tab order.
        fragments = new ArrayList();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
    }

    /**
     * Shows NationDialog through the activity's support fragment manager under the tag
     * nationDialog.
     */
    public void nation(View view){
        NationDialog nationDialog = new NationDialog();
        nationDialog.show(getActivity().getSupportFragmentManager(),"nationDialog");
    }

    public void search(View view){
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        getActivity().startActivity(intent);
    }

    // Reads the TabLayout's internal tab strip by reflection and sets equal-width tabs with the given side margins
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // The strip is found by the private field name slidingTabIndicator, so this depends on
        // TabLayout declaring a field with exactly that name.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dips to pixels with the system display density; at density 2.0, the 17 dip
        // passed from initView becomes 34 px on each side.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Clearing the padding lets the margins alone set the gap between tabs.
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 gives each tab an equal share of the strip, so four tabs
            // each get a quarter of the width, less their margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
