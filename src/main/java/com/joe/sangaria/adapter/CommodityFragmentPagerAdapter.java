/*
 * Pages through a caller-given fragment list like its parent, but builds each tab title from the
 * fragment's own arguments instead of a fixed array.
 */
package com.joe.sangaria.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 商品页的页面，每页的标签是它的代运营周期，如 "30天"（取自页面参数 "period"）
 */
public class CommodityFragmentPagerAdapter extends FragmentListPagerAdapter {

    public CommodityFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each fragment needs an arguments Bundle, or this throws. A missing "period" key reads as
        // 0, giving "0天".
        return getItem(position).getArguments().getInt("period") + "天";
    }
}
