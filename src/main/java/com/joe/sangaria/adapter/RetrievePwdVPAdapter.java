/*
 * Passes no titles, so both password steps have null tab titles. The step order is the order of
 * the given list.
 */
package com.joe.sangaria.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 修改密码的两步页面（无标签）
 */
public class RetrievePwdVPAdapter extends FragmentListPagerAdapter {

    public RetrievePwdVPAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
