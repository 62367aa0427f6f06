/*
 * Runs the three-step registration flow. A ViewPager shows three fragments in a fixed order. Each
 * fragment reports its back and next presses through its own ViewBack interface, which this
 * activity implements to turn the page or close. A protocol dialog is shown over the pager as soon
 * as the activity is created: declining it closes the activity, and agreeing only dismisses it.
 */
package com.joe.sangaria.mvvm.register;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityRegisterBinding;
import com.joe.sangaria.dialog.ProtocolDoalog;
import com.joe.sangaria.utils.BarUtil;

import java.util.List;

public class RegisterActivity extends BaseActivity implements RegisterFragment1.ViewBack
        , RegisterFragment2.ViewBack,RegisterFragment3.ViewBack, ProtocolDoalog.ProtocolCallBack {
    private ActivityRegisterBinding binding;

    private RegisterViewModel viewModel;
    private RegisterFragment1 registerFragment1;
    private RegisterFragment2 registerFragment2;
    private RegisterFragment3 registerFragment3;
    private ProtocolDoalog protocolDialog;

    private List fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        viewModel=new RegisterViewModel(this,binding);
        registerFragment1=new RegisterFragment1();
        registerFragment2=new RegisterFragment2();
        registerFragment3=new RegisterFragment3();

        // Each fragment passes its back and next presses to viewBack without a null check, so
        // these links are set before the pager can show any fragment.
        registerFragment1.setViewBack(this);
        registerFragment2.setViewBack(this);
        registerFragment3.setViewBack(this);

        initView();

        initDialog();
    }

    private void initDialog() {
        protocolDialog = new ProtocolDoalog();
        protocolDialog.setProtocolCallBack(this);
        protocolDialog.show(getSupportFragmentManager(),"protocolDialog");
    }

    private void initView() {
        // The list order is the page order: index 0 is step one, 1 is step two and 2 is step
        // three. next1 and next2 depend on these indexes.
        fragments = java.util.Arrays.asList(registerFragment1, registerFragment2, registerFragment3);
        binding.viewPager.setAdapter(new com.joe.sangaria.adapter.RetrievePwdVPAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    public void back1() {
        finish();
    }

    @Override
    public void next1() {
        // Moves from step one at page 0 to the step-two page at index 1.
        binding.viewPager.setCurrentItem(1);
    }

    @Override
    public void back2() {
        finish();
    }

    @Override
    public void next2() {
        binding.viewPager.setCurrentItem(2);
    }

    @Override
    public void back3() {
        finish();
    }

    @Override
    public void next3() {
        // Finishing the last step ends the flow by closing the activity, just as every back button
        // does.
        finish();
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onAgree() {
        // Dismissing leaves the registration pages showing underneath; onCancel closes the whole
        // activity instead.
        protocolDialog.dismiss();
    }
}
