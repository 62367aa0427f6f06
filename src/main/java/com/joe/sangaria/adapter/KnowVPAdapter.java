/*
 * Fixes four tab titles onto a fragment list. Titles match by position, so the list should hold
 * these four pages in this order.
 */
package com.joe.sangaria.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 了解我们的页面，标签依次为 关于我们、公司简介、项目介绍、安全保障
 */
public class KnowVPAdapter extends FragmentListPagerAdapter {

    public KnowVPAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, "关于我们", "公司简介", "项目介绍", "安全保障");
    }
}
