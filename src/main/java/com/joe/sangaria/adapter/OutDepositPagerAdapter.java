package com.joe.sangaria.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 提现的页面：转入汇付、提现到储蓄卡
 */
public class OutDepositPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles = {"转入汇付", "提现到储蓄卡"};
    private final List<Fragment> fragments;

    public OutDepositPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
        return titles[position];
    }
}
