package com.joe.sangaria.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 了解我们的页面，标签依次为 关于我们、公司简介、项目介绍、安全保障
 */
public class KnowVPAdapter extends FragmentPagerAdapter {
    private final String[] titles = {"关于我们", "公司简介", "项目介绍", "安全保障"};
    private final List<Fragment> fragments;

    public KnowVPAdapter(FragmentManager fm, List<Fragment> fragments) {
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
