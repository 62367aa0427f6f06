/*
 * Labels two withdrawal pages by position: the first transfers funds in, the second withdraws to a
 * savings card.
 */
package com.joe.sangaria.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 提现的页面：转入汇付、提现到储蓄卡
 */
public class OutDepositPagerAdapter extends FragmentListPagerAdapter {

    public OutDepositPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, "转入汇付", "提现到储蓄卡");
    }
}
