/*
 * Serves fragments by position from the list it is given and titles tabs from an optional varargs
 * array. The subclasses in this package only pass their fixed titles through to it.
 */
package com.joe.sangaria.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 按调用方给出的 Fragment 列表分页，标签依次取 titles（没有给标签时无标签）
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    /**
     * Empty when the caller passes no titles; otherwise indexed by the same position as fragments.
     */
    private final String[] titles;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments, String... titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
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
        // With no titles every tab is untitled. With fewer titles than fragments, a later position
        // throws ArrayIndexOutOfBoundsException.
        return titles.length == 0 ? null : titles[position];
    }
}
