// Stand-in for the Sophix hot-fix SDK (com.taobao.sophix): loads no patch; runs the app named by @SophixEntry.
package com.taobao.sophix;

import android.app.Application;
import android.util.Log;

import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * The patch service, set up with the chained setters and started by initialize(). There is no
 * patch service here: initialize() only logs that no patch is loaded.
 */
public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();
    private String appVersion;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application application) {
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enable) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        return this;
    }

    public void initialize() {
        Log.i("SophixManager", "no patch service: app version " + appVersion + " runs unpatched");
    }
}
