/*
 * Inflates the layout, binds this fragment to it and fills the layout's WebView with a small
 * inline HTML page.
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
import com.joe.sangaria.databinding.FragmentKnow1Binding;

/**
 * 了解我们：项目介绍（静态页面，显示在 WebView 中）
 */
public class KnowFragment1 extends BaseFragment {

    private FragmentKnow1Binding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_know1, container, false);
        binding = FragmentKnow1Binding.bind(view);
        binding.setView(this);
        binding.content.loadDataWithBaseURL("file:///android_res/",
                "<img src=\"mipmap/home_3xmjs.png\" style=\"width:100%\"/><p style=\"text-align:center\">项目介绍</p>",
                "text/html", "utf-8", null);
        return view;
    }
}
