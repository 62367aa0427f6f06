/*
 * Keeps the running Application in a static field so other code can reach it. Registers an
 * activity lifecycle callback that swipe-back relies on, and opens the local database lazily.
 */
package com.joe.sangaria.application;

import android.app.Application;

import com.oubowu.slideback.ActivityHelper;
import com.xq.greentest.gen.DaoMaster;
import com.xq.greentest.gen.DaoSession;

/**
 * 真正的 Application（由 SophixStubApplication 的 @SophixEntry 指定）
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate. Before that runs, getInstances returns null and getActivityHelper throws
     * NullPointerException.
     */
    private static MyApplication instances;
    private ActivityHelper activityHelper;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        // 侧滑返回需要知道当前的 Activity 栈
        activityHelper = new ActivityHelper();
        registerActivityLifecycleCallbacks(activityHelper);
    }

    public static MyApplication getInstances() {
        return instances;
    }

    public static ActivityHelper getActivityHelper() {
        return instances.activityHelper;
    }

    /**
     * greenDAO 会话（搜索历史），第一次使用时打开数据库
     */
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            // Opens sangaria.db writable on the first call only. Later calls reuse the same
            // session.
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "sangaria.db").getWritableDb()).newSession();
        }
        return daoSession;
    }
}
