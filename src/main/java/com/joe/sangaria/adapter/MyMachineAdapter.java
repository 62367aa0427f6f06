/*
 * Labels a two-page fragment list by position: the first tab is awaiting repayment, the second is
 * already repaid.
 */
package com.joe.sangaria.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 我的机器的页面：待回款、已回款
 */
public class MyMachineAdapter extends FragmentListPagerAdapter {

    public MyMachineAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, "待回款", "已回款");
    }
}
