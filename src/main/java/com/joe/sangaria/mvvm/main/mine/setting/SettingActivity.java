/*
 * Shows the account settings (avatar, masked phone, verification, Alipay authorisation,
 * pay-password state, gesture switch and balance visibility) and lets the user change the avatar.
 * Settings are requested through SettingViewModel with the token read in initView: on create, on
 * every resume, and whenever the setting broadcast arrives. setSetting then fills the views from a
 * Setting result. A picked avatar returns through onActivityResult and is uploaded with the
 * memberId kept from the last setSetting. updateImgSuccess then broadcasts so that this screen and
 * the mine page reload. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.joe.sangaria.mvvm.main.mine.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.Setting;
import com.joe.sangaria.bean.UpdateImg;
import com.joe.sangaria.databinding.ActivitySettingBinding;
import com.joe.sangaria.lock.GestureOffActivity;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.GlideCacheUtil;
import com.joe.sangaria.utils.GlideUtils;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;
    private SettingViewModel viewModel;
    /**
     * toKen and phone are read in initView. mobile, maskNumber and memberId are filled only by
     * setSetting, so memberId stays null until the first settings result.
     */
    private String toKen, phone, mobile, maskNumber, memberId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new SettingViewModel(this, binding);
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.saneki.starday.broadcast.setting");
        // refreshSetting and refreshImg send this same action, so this screen reloads itself
        // through its own receiver.
        registerReceiver(broadcastReceiver, intentFilter);
        // initView must run before getSetting because it loads toKen; onResume then requests the
        // settings a second time on first start.
        initView();
        viewModel.getSetting(toKen);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.saneki.starday.broadcast.setting")) {
                viewModel.getSetting(toKen);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getSetting(toKen);
    }

    private void initView() {
        toKen = (String) SPUtils.get(this, "com.saneki.starday.token", "");
        phone = (String) SPUtils.get(this, "com.saneki.starday.phone", "");
        // Hands the binding's content, progress and error views to fields this class inherits
        // rather than declares.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        //获取缓存
        binding.cache.setText(GlideCacheUtil.getInstance().getCacheSize(this));
        // setSetting calls setChecked on this switch, and Android fires this listener for
        // programmatic changes too, so refreshing the settings can run this code.
        binding.gestureSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.gestureRelativeLayout.setVisibility(View.VISIBLE);
                } else {
                    //移除关闭手势页面
                    if ((boolean) SPUtils.get(SettingActivity.this, phone, false)) {
                        Intent intent = new Intent(SettingActivity.this, GestureOffActivity.class);
                        startActivity(intent);
                    }
                    binding.gestureRelativeLayout.setVisibility(View.GONE);
                }
            }
        });

        binding.moneySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The stored flag mirrors the switch, and setSetting restores the switch from it
                // on every refresh.
                if (isChecked) {
                    SPUtils.put(SettingActivity.this, "com.saneki.starday.isshowmoney", true);
                } else {
                    SPUtils.put(SettingActivity.this, "com.saneki.starday.isshowmoney", false);
                }
            }
        });
    }

    public void setSetting(Setting setting) {
        // Shows the package version name, which is an empty string if the lookup fails.
        binding.versions.setText("当前版本" + getLocalVersionName(this));
        GlideUtils.loadImg(this, setting.getData().getHeadImg(), binding.img);
        mobile = setting.getData().getPhone();
        // Keeps the first three characters and everything from index 7, with four stars between
        // them; for example, 13812345678 becomes 138****5678.
        maskNumber = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
        binding.phone.setText(maskNumber);
        // A value other than 0 or 1 matches no case and leaves the row unchanged; the same holds
        // for the two switches below.
        switch (setting.getData().getIsVerified()) {
            case 0:
                binding.isVerified.setClickable(true);
                binding.isVerified.setText("未实名");
                break;
            case 1:
                binding.isVerified.setClickable(false);
                binding.isVerifiedImg.setVisibility(View.GONE);
                binding.imgYrz.setVisibility(View.VISIBLE);

                String result = setting.getData().getRealName();
                // Only the last character of the real name is shown, after an asterisk.
                String res = result.substring(result.length() - 1);
                binding.isVerified.setText("*" + res);
                break;
        }

        switch (setting.getData().getIsAliPayAuth()) {
            case 0:
                binding.isAliPayAuth.setText("未授权");
                break;
            case 1:
                binding.isAliPayAuth.setText("已授权");
                break;
        }
        switch (setting.getData().getIsSetPayPwd()) {
            case 0:
                // Besides the label, the pay-password state is saved to SPUtils under the
                // setpaypwd key.
                SPUtils.put(this, "com.saneki.starday.setpaypwd", false);
                binding.isSetPayPwd.setText("未设置");
                break;
            case 1:
                SPUtils.put(this, "com.saneki.starday.setpaypwd", true);
                binding.isSetPayPwd.setText("已设置");
                break;
        }

        // These setChecked calls run the listener above. Checking the switch shows the row.
        // Unchecking hides it without opening GestureOffActivity, because the flag is false on
        // this branch.
        if ((boolean) SPUtils.get(this, phone, false)) {
            binding.gestureSwitch.setChecked(true);
            binding.gestureRelativeLayout.setVisibility(View.VISIBLE);
            binding.gesture.setText("点击修改");
        } else {
            binding.gestureRelativeLayout.setVisibility(View.GONE);
            binding.gestureSwitch.setChecked(false);
            binding.gesture.setText("点击设置");
        }
        if ((boolean) SPUtils.get(this, "com.saneki.starday.isshowmoney", false)) {
            binding.moneySwitch.setChecked(true);
        } else {
            binding.moneySwitch.setChecked(false);
        }

        // Kept for onActivityResult, which passes it to the avatar upload.
        memberId = setting.getData().getMemberId();
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * 获取本地 APP 的版本号
     */
    public static int getLocalVersion(Context ctx) {
        // Returns versionCode, or 0 when getPackageInfo throws NameNotFoundException.
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * 获取本地 APP 的版本号名称
     */
    public static String getLocalVersionName(Context ctx) {
        // Returns versionName, or an empty string when the package lookup throws.
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * This activity's own receiver answers this action by calling getSetting again.
     */
    public void refreshSetting() {
        Intent intent = new Intent();
        intent.setAction("com.saneki.starday.broadcast.setting");
        sendBroadcast(intent);
    }

    /**
     * 修改头像
     */
    public void updateImg() {
        // Single-image picker without camera, with cropping enabled (cropSize 1, 1, 200, 200) and
        // a maximum of one image.
        final ISListConfig config = new ISListConfig.Builder()
                .multiSelect(false)
                .rememberSelected(false)
                .btnBgColor(Color.GRAY)
                .btnTextColor(Color.BLUE)
                .statusBarColor(getResources().getColor(R.color.colorPrimary))
                .backResId(R.mipmap.back)
                .title("请选择头像")
                .titleColor(Color.WHITE)
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                .cropSize(1, 1, 200, 200)
                .needCrop(true)
                .needCamera(false)
                .maxNum(1)
                .build();
        // Installs a Glide-based thumbnail loader in ISNav each time, before the picker list
        // opens.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context)
                        .load(path)
                        .into(imageView);
            }
        });
        // Request code 1 is the value onActivityResult checks to recognise the picker's answer.
        ISNav.getInstance().toListActivity(this, config, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer with non-null data is handled; the chosen paths come from the
        // result string-list extra.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("result");
                    // Each returned path is logged and uploaded with memberId. With multiSelect
                    // off and maxNum 1, the list normally has one entry.
                    for (String path : stringArrayListExtra) {
                        L.d(path);
                        //这里调用传图的接口
                        viewModel.update(memberId, path);
                    }
                }
            }
        }
    }

    /**
     * The UpdateImg response is not inspected; every call refreshes both this screen and the mine
     * page through broadcasts.
     */
    public void updateImgSuccess(UpdateImg updateImg) {
        refreshImg();
    }

    private void refreshImg() {
        //刷新设置里面的信息
        refreshSetting();
        //刷新我的页面的信息
        Intent intent = new Intent();
        // Second broadcast, with the mine action, for any receiver outside this screen.
        intent.setAction("com.saneki.starday.broadcast.mine");
        sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
        //取消注册
        unregisterReceiver(broadcastReceiver);
    }
}
