/*
 * Inflates a static layout and binds it, setting this fragment as the binding's view variable so
 * handlers declared in the layout can reach it; no data is loaded.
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
import com.joe.sangaria.databinding.FragmentKnow2Binding;

/**
 * 了解我们：安全保障（静态页面）
 */
public class KnowFragment2 extends BaseFragment {

    private FragmentKnow2Binding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_know2, container, false);
        // bind attaches the generated binding to the view that was already inflated instead of
        // inflating again.
        binding = FragmentKnow2Binding.bind(view);
        binding.setView(this);
        return view;
    }
}
