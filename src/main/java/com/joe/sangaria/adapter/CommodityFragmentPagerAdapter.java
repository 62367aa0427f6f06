package com.joe.sangaria.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 商品页的页面，每页的标签是它的代运营周期，如 "30天"（取自页面参数 "period"）
 */
public class CommodityFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public CommodityFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getArguments().getInt("period") + "天";
    }
}
