/*
 * Shows a single image: onCreateView inflates the layout, binds it, caps the image view's maximum
 * width at the screen width in pixels and loads a mipmap drawable into it through GlideUtils.
 */
package com.joe.sangaria.mvvm.main.hotboom.aftersale;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseFragment;
import com.joe.sangaria.databinding.FragmentAftersale2Binding;
import com.joe.sangaria.utils.GlideUtils;

public class AfterSaleFragment2 extends BaseFragment {


    private FragmentAftersale2Binding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_aftersale2, container, false);

        binding = FragmentAftersale2Binding.bind(view);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // widthPixels is the full display width, so on a screen 1080 pixels wide the image view
        // can be at most 1080 pixels wide, whatever the resource's own size.
        binding.img.setMaxWidth(dm.widthPixels);

        GlideUtils.loadImg(getContext(), R.mipmap.fwms, binding.img);
        return view;
    }
}
