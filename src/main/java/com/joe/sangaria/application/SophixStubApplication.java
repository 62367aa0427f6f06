/*
 * Starts the Sophix hot-patch manager before the app's own application code runs.
 * attachBaseContext calls initSophix, which configures the SophixManager singleton and calls
 * initialize last, after every setter. The nested stub class names MyApplication as the real
 * application.
 */
package com.joe.sangaria.application;

import android.content.Context;
import android.support.annotation.Keep;
import android.util.Log;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        //初始化补丁加载
        initSophix();
    }

    private void initSophix() {
        String appVersion = "1.0.0";
        // If the package lookup throws, the version stays "1.0.0" and is still passed to
        // setAppVersion.
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null)
                .setEnableDebug(true)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(int mode, int code, String info, int handlePatchVersion) {
                        // 补丁加载回调通知：1 加载成功，12 预加载成功需重启生效
                        if (code == 1) {
                            Log.i(TAG, "sophix load patch success!");
                        } else if (code == 12) {
                            // 如果需要在后台重启，建议此处用SharedPreferences保存状态。
                            Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                        }else{
                            // Any other result code is logged only as its number.
                            Log.i(TAG, String.valueOf(code));
                        }
                    }
                }).initialize();
    }

    @Keep
    @SophixEntry(MyApplication.class)
    static class RealApplicationStub {}
}
