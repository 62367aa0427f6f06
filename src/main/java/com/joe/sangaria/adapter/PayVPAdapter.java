/*
 * Passes no titles, so every page of the pay dialog has a null tab title. Page order follows the
 * given list.
 */
package com.joe.sangaria.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 支付对话框的页面：选择支付方式、输入支付密码（无标签）
 */
public class PayVPAdapter extends FragmentListPagerAdapter {

    public PayVPAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
