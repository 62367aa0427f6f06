/*
 * Inflates a static layout and returns it without data binding; attachToRoot is false because the
 * fragment manager adds the returned view to the container itself.
 */
package com.joe.sangaria.mvvm.knowmine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseFragment;

/**
 * 了解我们：公司简介（静态页面）
 */
public class KnowFragment4 extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_know4, container, false);
    }
}
