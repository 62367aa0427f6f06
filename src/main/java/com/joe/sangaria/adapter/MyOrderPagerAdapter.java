/*
 * Labels four order pages by position: all, unpaid, awaiting repayment and repaid. A fifth
 * fragment would throw when its title is asked for.
 */
package com.joe.sangaria.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 我的订单的页面：全部、未付款、待回款、已回款
 */
public class MyOrderPagerAdapter extends FragmentListPagerAdapter {

    public MyOrderPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, "全部", "未付款", "待回款", "已回款");
    }
}
