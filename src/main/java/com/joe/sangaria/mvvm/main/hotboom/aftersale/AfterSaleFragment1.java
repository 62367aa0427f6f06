/*
 * Supplies a fragment whose view is only the inflated fragment_aftersale1 layout, with no binding,
 * data or listeners attached.
 */
package com.joe.sangaria.mvvm.main.hotboom.aftersale;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseFragment;

public class AfterSaleFragment1 extends BaseFragment {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_aftersale1, container, false);

        return view;
    }
}
