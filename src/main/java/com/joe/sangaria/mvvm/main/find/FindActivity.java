/*
 * Hosts one FindFragment in the contentView container behind an immersive status bar, with
 * slide-back disabled. onCreate adds the fragment only when no reference is held and otherwise
 * shows it; onAttachFragment fills that reference when a restored FindFragment is reattached.
 */
package com.joe.sangaria.mvvm.main.find;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityFind2Binding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.L;

/**
 * @Description 发现页面
 * **/

public class FindActivity extends BaseActivity {

    private ActivityFind2Binding binding;
    private FindFragment findFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);//沉浸式状态栏
        binding = DataBindingUtil.setContentView(this,R.layout.activity_find2);

        SlideBack(false);//不使用侧滑返回

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();


        // When the activity is recreated, the fragment manager restores the fragment during
        // super.onCreate and reports it to onAttachFragment, so this check takes the show branch
        // rather than adding a second copy.
        if (findFragment == null)
        {
            findFragment = new FindFragment();
            transaction.add(R.id.contentView,findFragment);
        }
        else
        {
            transaction.show(findFragment);
        }
        transaction.commit();

    }

    @Override
    public void onAttachFragment(Fragment fragment)
    {
        super.onAttachFragment(fragment);
        L.d("onAttachFragment");
        if (findFragment == null && fragment instanceof FindFragment)
        {
            findFragment = (FindFragment) fragment;
        }
    }
}
