/*
 * Hosts three tab fragments in one container and switches between them by hiding and showing, so
 * each tab keeps its state. onCreate wires the tab buttons and a broadcast receiver to selectTab,
 * opens tab 0, starts an automatic re-login from SharedPreferences values and asks the view model
 * for the version. loginSuccess and smsloginSuccess store the session and request settings;
 * version may show an update dialog.
 */
package com.joe.sangaria.mvvm.main;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.AppVersion;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.smsLogin;
import com.joe.sangaria.databinding.ActivityMainBinding;
import com.joe.sangaria.databinding.DialogUpdateBinding;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.main.commodity.CommodityFragment;
import com.joe.sangaria.mvvm.main.home.HomeFragment;
import com.joe.sangaria.mvvm.main.mine.MineFragment;
import com.joe.sangaria.mvvm.main.mine.setting.SettingActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;

/**
 * 主页面：底部三个Tab（0 首页、1 商品、2 我的）。启动时用保存的账号自动登录、同步设置并检查版本。
 */
public class MainActivity extends BaseActivity {

    /**
     * Fragment tags by tab index; they let selectTab find fragments the system restored after
     * recreation.
     */
    private static final String[] TAGS = {"home", "commodity", "mine"};
    private ActivityMainBinding binding;
    private MainViewModel viewModel;
    /**
     * Cache of the tab fragments, indexed like TAGS; empty after recreation until selectTab fills
     * it again.
     */
    private Fragment[] fragments = new Fragment[3];
    /**
     * -1 means no tab has been shown yet, so the first selectTab call runs whatever its index.
     */
    private int current = -1;

    // 优惠券“去使用”：切到商品Tab
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            selectTab(1);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = new MainViewModel(this, binding);
        binding.home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(0);
            }
        });
        binding.commodity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
            }
        });
        binding.mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 与首页的 mine 入口一样：未登录先去登录
                if ((boolean) SPUtils.get(MainActivity.this, "com.saneki.starday.login", false)) {
                    selectTab(2);
                } else {
                    startActivity(new Intent(MainActivity.this, NewLoginActivity.class));
                }
            }
        });
        // Paired with unregisterReceiver in onDestroy, so the receiver can switch to tab 1 for as
        // long as the activity exists, even while another screen is on top.
        registerReceiver(receiver, new IntentFilter("com.saneki.starday.broadcast.tousepincon"));
        selectTab(0);
        autoLogin();
        viewModel.getVersion();
    }

    //自动登录：logintype 0002 为验证码登录，其余用密码
    private void autoLogin() {
        // Nothing is sent unless an earlier session left the login flag true.
        if ((boolean) SPUtils.get(this, "com.saneki.starday.login", false)) {
            String phone = (String) SPUtils.get(this, "com.saneki.starday.phone", "");
            // Login type 0002 replays the saved SMS code; any other type uses the saved password,
            // and when that password is empty no request is made.
            if ("0002".equals(SPUtils.get(this, "com.saneki.starday.logintype", ""))) {
                viewModel.smslogin(phone, (String) SPUtils.get(this, "com.saneki.starday.smscode", ""));
            } else if (!"".equals(SPUtils.get(this, "com.saneki.starday.pwd", ""))) { // 邀请码注册不设密码：沿用注册的 token
                viewModel.login(phone, (String) SPUtils.get(this, "com.saneki.starday.pwd", ""));
            }
        }
    }

    /**
     * 切换Tab，Fragment 只创建一次，之后显示/隐藏。
     */
    public void selectTab(int index) {
        // Selecting the tab that is already current does nothing, so tapping it again neither
        // rebuilds it nor commits again.
        if (index == current) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Every cached fragment except the target is hidden in the same transaction, which leaves
        // only the target visible.
        for (int i = 0; i < fragments.length; i++) {
            // 页面重建后取回已恢复的 Fragment
            if (fragments[i] == null) {
                fragments[i] = fm.findFragmentByTag(TAGS[i]);
            }
            if (fragments[i] != null && i != index) {
                ft.hide(fragments[i]);
            }
        }
        // Example: starting from current -1, selectTab(0) adds a HomeFragment tagged home;
        // selectTab(2) hides it and adds a MineFragment; selectTab(0) then hides the mine fragment
        // and shows home again.
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new HomeFragment() : index == 1 ? new CommodityFragment() : new MineFragment();
            ft.add(R.id.contentView, fragments[index], TAGS[index]);
        } else {
            ft.show(fragments[index]);
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // as when the broadcast arrives while the activity is in the background; such a change may
        // be lost on recreation.
        ft.commitAllowingStateLoss();
        current = index;
        // All three tabs are updated so that only the chosen tab's icon and label are in the
        // selected state.
        mark(binding.homeImg, binding.homeTx, index == 0);
        mark(binding.commodityImg, binding.commodityTx, index == 1);
        mark(binding.mineImg, binding.mineTx, index == 2);
    }

    private void mark(ImageView img, TextView tx, boolean selected) {
        img.setSelected(selected);
        tx.setSelected(selected);
    }

    /**
     * Stores the login flag, the token and the member id, then loads settings with the new token;
     * smsloginSuccess does the same for the SMS login response type.
     */
    public void loginSuccess(Login login) {
        SPUtils.put(this, "com.saneki.starday.login", true);
        SPUtils.put(this, "com.saneki.starday.token", login.getData().getToken());
        SPUtils.put(this, "com.saneki.starday.memberId", login.getData().getMember().getId());
        viewModel.getSetting(login.getData().getToken());
    }

    public void smsloginSuccess(smsLogin login) {
        SPUtils.put(this, "com.saneki.starday.login", true);
        SPUtils.put(this, "com.saneki.starday.token", login.getData().getToken());
        SPUtils.put(this, "com.saneki.starday.memberId", login.getData().getMember().getId());
        viewModel.getSetting(login.getData().getToken());
    }

    /**
     * 服务器版本号大于本地版本号时弹出更新框，“立即更新”用浏览器打开下载地址。
     */
    public void version(final AppVersion appVersion) {
        // Shows nothing unless the response code is 200, data exists and the server version code
        // is strictly greater: server 12 against local 11 prompts, 11 against 11 does not.
        if (appVersion.getCode() != 200 || appVersion.getData() == null
                || appVersion.getData().getVersionCode() <= SettingActivity.getLocalVersion(this)) {
            return;
        }
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogUpdateBinding updateBinding = DialogUpdateBinding.inflate(getLayoutInflater());
        updateBinding.content.setText(appVersion.getData().getContent());
        updateBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog before opening the download URL in a browser through
                // ACTION_VIEW.
                dialog.dismiss();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appVersion.getData().getUrl())));
            }
        });
        updateBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(updateBinding.getRoot());
        dialog.show();
    }

    @Override
    public void showView(int type) {
        // 主页面没有加载/异常布局，状态由各Tab自己显示（基类的实现会因空布局崩溃）
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, then forwards onDestroy to the view
        // model.
        unregisterReceiver(receiver);
        viewModel.onDestroy();
    }
}
