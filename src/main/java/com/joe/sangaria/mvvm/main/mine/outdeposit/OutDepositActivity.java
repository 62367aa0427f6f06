/*
 * Hosts two withdrawal fragments, `OutDepositFragmentZfb` and `OutDepositFragmentYhk`, in a
 * `ViewPager` linked to a `TabLayout`; both fragments receive the "money" extra from the launching
 * intent. The `state` field is 1 while page index 1 is shown. It is set by tab selection, by the
 * broadcast receiver and by the `process()` callback from `OutDepositFragmentZfb`. The back key
 * and `clickBack` first return from page 1 to page 0, and only otherwise fall through to default
 * handling or finish. The receiver is registered in `onCreate` and unregistered in `onDestroy`,
 * together with the view model teardown.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.OutDepositPagerAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.databinding.ActivityOutDepositBinding;
import com.joe.sangaria.mvvm.main.commodity.CommodityFragment;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class OutDepositActivity extends BaseActivity implements OutDepositFragmentZfb.FragmentInteraction{
    private ActivityOutDepositBinding binding;
    private String money;
    private String token;
    private String phone;
    private OutDepositFragmentZfb fragmentZfb;
    private OutDepositFragmentYhk fragmentYhk;
    private List fragments;
    private TabLayout.Tab one;
    private TabLayout.Tab two;
    private OutNewViewModel viewModel;
    /**
     * For the "com.saneki.starday.broadcast.mine" action, this jumps to page 1 without animation
     * and records that in `state`.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("com.saneki.starday.broadcast.mine")){
                binding.viewPager.setCurrentItem(1,false);
               state= 1;
            }
        }
    };
    /**
     * 1 when page index 1 is showing, 0 otherwise; it decides what back navigation does.
     */
    private int state=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_out_deposit);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new OutNewViewModel(this, binding);
        // The launching intent must carry extras; if `getExtras()` returns null, calling
        // `getString` on it throws a `NullPointerException`.
        money = getIntent().getExtras().getString("money");
        token = (String) SPUtils.get(OutDepositActivity.this, "com.saneki.starday.token", "");
        // `initData` must run before `initView` because the pager adapter is built from the
        // fragments list filled here.
        initData();
        initView();
        IntentFilter intentFilter = new IntentFilter();//创建IntentFilter对象
        intentFilter.addAction("com.saneki.starday.broadcast.mine");
        registerReceiver(receiver, intentFilter);
    }
    public void clickBack(){
        // From page 1 this returns to page 0 instead of closing, mirroring `onKeyUp`.
        if(state==1){
            state=0;
            binding.viewPager.setCurrentItem(0,false);
        }else{
        finish();
        }
    }
    private void initData() {
        // Each fragment gets its own `Bundle` holding the same money string.
        Bundle mBundle = new Bundle();
        mBundle.putString("money", money);
        fragmentZfb = new OutDepositFragmentZfb();
        fragmentZfb.setArguments(mBundle);
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        fragmentYhk = new OutDepositFragmentYhk();
        fragmentYhk.setArguments(bundle);
        fragments = new ArrayList<>();
        fragments.add(fragmentZfb);
        fragments.add(fragmentYhk);
    }
    private void initView() {
        binding.viewPager.setAdapter(new OutDepositPagerAdapter(getSupportFragmentManager(), fragments));
        // 将TabLayout和ViewPager进行关联，让两者联动起来
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // 设置Tablayout的tab的选中监听事件
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab被选择的时候回调
                binding.viewPager.setCurrentItem(tab.getPosition(),false);// 把对应位置的Page显示出来
                // This keeps `state` in step with taps on the tabs, so back behaves the same
                // whether page 1 was reached by tab, broadcast or `process()`.
                state = tab.getPosition() == 1 ? 1 : 0;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // tab从选中到未选中回调
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // tab重新选中
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        one = binding.tabLayout.getTabAt(0);
        two = binding.tabLayout.getTabAt(1);
        // This is deferred to the UI queue so it runs after the tabs created by
        // `setupWithViewPager` are in place.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                CommodityFragment.setIndicator(binding.tabLayout, 17, 17);
            }
        });

    }
    public void setFindUserCardSuccess(FindUserCard card) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with `registerReceiver` in `onCreate`.
        unregisterReceiver(receiver);
        viewModel.onDestroy();
    }

    @Override
    public void process() {
        binding.viewPager.setCurrentItem(1,false);// 把对应位置的Page显示出来
        state=1;
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On page 1 this returns without calling super. The default back handling done in
        // `super.onKeyUp` is skipped, so the activity stays open on page 0.
        if(KeyEvent.KEYCODE_BACK == keyCode) {
           if(state==1){
               state=0;
               binding.viewPager.setCurrentItem(0,false);// 把对应位置的Page显示出来
               return false;
           }
        }
        return super.onKeyUp(keyCode, event);
    }

}
