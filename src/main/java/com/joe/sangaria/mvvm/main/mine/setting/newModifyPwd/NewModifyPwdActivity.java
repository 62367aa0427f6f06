/*
 * Hosts the two-step SMS password reset in a ViewPager. The first fragment verifies the phone and
 * code, and the second sets the new password. The activity registers itself as the first
 * fragment's RetrievePwdNext, so a successful check moves the pager to page 1. The toolbar
 * handlers close the screen or open the phone dialer.
 */
package com.joe.sangaria.mvvm.main.mine.setting.newModifyPwd;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.RetrievePwdVPAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityNewModifyPwdBinding;
import com.joe.sangaria.utils.BarUtil;

import java.util.ArrayList;
import java.util.List;

public class NewModifyPwdActivity extends BaseActivity implements NewModifyPwd1Fragment.RetrievePwdNext {

    private ActivityNewModifyPwdBinding binding;
    private NewModifyPwd1Fragment modifyPwd1Fragment;
    private NewModifyPwd2Fragment modifyPwd2Fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_modify_pwd);
        binding.setView(this);

        modifyPwd1Fragment = new NewModifyPwd1Fragment();
        modifyPwd2Fragment = new NewModifyPwd2Fragment();

        // This must be set before the first fragment's confirm succeeds, because that fragment
        // calls next() without a null check.
        modifyPwd1Fragment.setRetrievePwdNext(this);

        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);

        // List order fixes the page indexes: 0 is the verification step and 1 is the password step
        // that next() selects.
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(modifyPwd1Fragment);
        fragments.add(modifyPwd2Fragment);

        binding.viewPager.setAdapter(new RetrievePwdVPAdapter(getSupportFragmentManager(), fragments));
    }

    public void back(View view) {
        finish();
    }

    public void kefu(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void next() {
        binding.viewPager.setCurrentItem(1);
    }

}
