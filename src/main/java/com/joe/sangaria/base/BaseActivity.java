/*
 * Base activity that gives its subclasses a gesture-lock check, a shared progress dialog, a
 * four-state page switcher, keyboard hiding, broadcasts and slide-back. onStop records a timestamp
 * and clears the shared GestureData awake flag when no process of the app is in the foreground.
 * The next onResume sets the flag again and may open GestureLoginActivity. Subclasses assign the
 * progress, content, error and empty views before calling showView.
 */
package com.joe.sangaria.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.joe.sangaria.R;
import com.joe.sangaria.application.MyApplication;
import com.joe.sangaria.bean.GestureData;
import com.joe.sangaria.dialog.DefaultProgress;
import com.joe.sangaria.lock.GestureLoginActivity;
import com.joe.sangaria.utils.L;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;
import com.joe.sangaria.utils.statusbarutil.StatusBarUtil;
import com.oubowu.slideback.SlideBackHelper;
import com.oubowu.slideback.SlideConfig;
import com.oubowu.slideback.widget.SlideBackLayout;

import java.util.Date;
import java.util.List;

/**
 * Activity的基类
 *
 */

public class BaseActivity extends AppCompatActivity {

    private long timeEnd;
    /**
     * Set in onStop. It stays 0 until the first onStop, so before then the one-minute test always
     * passes.
     */
    private long timeStart;
    private FragmentTransaction ft;
    public View progress;//进度条
    public View content;//内容
    public View error;//网络或服务器异常
    public View empty;//empty页面
    /**
     * Created on the first showProgress and reused after that; it is never replaced.
     */
    private DefaultProgress defaultProgress;
    private SlideBackLayout mSlideBackLayout;
    private String phone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.d(this + "onCreate");
        StatusBarUtil.setImmersiveStatusBar(this, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        L.d(this + "onResume");
        timeEnd = new Date().getTime();
        // The flag is shared across activities, so only the first activity resumed after the app
        // went to the background runs the check.
        if (!GestureData.getIntance().isAwaken()) {
            // The flag is set before the checks, so a failed check still marks the app awake and
            // no lock is offered until the next background stop.
            GestureData.getIntance().setAwaken(true);
            // 已登录、当前账号开启了手势锁且离开超过一分钟时弹出手势解锁
            if ((boolean) SPUtils.get(BaseActivity.this, "com.saneki.starday.login", false)
                    && (boolean) SPUtils.get(BaseActivity.this, (String) SPUtils.get(BaseActivity.this, "com.saneki.starday.phone", ""), false)
                    && (timeEnd - timeStart >= (60 * 1000))) {
                // Example: timeStart 1000 and timeEnd 91000 give a gap of 90000 ms, which is at
                // least 60000, so the lock screen opens. A 30000 ms gap does not open it.
                locker();
                L.d(this + "手势+onResume");
            }
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        //设置字体大小不随系统变化
        configuration.fontScale = 1.0f;
        // The change is written back on every call, so later reads through these resources also
        // use the fixed scale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
    @Override
    public void onStop() {
        super.onStop();
        L.d(this + "onStop");
        timeStart = new Date().getTime();
        // Moving to another screen of this app still leaves a foreground process, so only a real
        // move to the background clears the awake flag.
        if (!isAppOnForeground()) {
            GestureData.getIntance().setAwaken(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideInput(this, this.findViewById(android.R.id.content));
    }

    //显示toast
    public void showT(String s) {
        T.showShort(this, s);
    }

    //显示加载框
    public void showProgress() {
        if (defaultProgress == null) {
            // On the first call the style is set before the transaction is committed, so it
            // applies when the dialog builds its window.
            defaultProgress = new DefaultProgress();
            ft = getSupportFragmentManager().beginTransaction();
            ft.add(defaultProgress, "DefaultProgress");
            defaultProgress.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentDialogStyle);
            if (defaultProgress.isAdded() || defaultProgress.isVisible() || defaultProgress.isRemoving()) {
            } else {
                ft.commitAllowingStateLoss();
            }
        } else {
            // A reused dialog is re-added only when it is not already attached, visible or being
            // removed, so a second copy does not stack up.
            if (defaultProgress.isAdded() || defaultProgress.isVisible() || defaultProgress.isRemoving()) {
            } else {
                ft = getSupportFragmentManager().beginTransaction();
                ft.add(defaultProgress, "DefaultProgress");
                ft.commitAllowingStateLoss();
            }
        }
    }

    //关闭加载框
    public void hideProgress() {
        if (defaultProgress != null) {
            // Dismissing keeps the instance, so the next showProgress takes the else branch and
            // re-adds it.
            defaultProgress.dismissAllowingStateLoss();
        }
    }

    /**
     * 状态切换：1 加载中，2 内容，3 异常，4 空页面
     *
     * @param type
     */
    public void showView(int type) {
        // progress, content and error must be non-null before any call; empty is optional. A type
        // outside 1 to 4 leaves every visibility unchanged.
        switch (type) {
            case 1:
                progress.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
                error.setVisibility(View.GONE);
                if (empty != null) {
                    empty.setVisibility(View.GONE);
                }
                break;
            case 2:
                progress.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);
                error.setVisibility(View.GONE);
                if (empty != null) {
                    empty.setVisibility(View.GONE);
                }
                break;
            case 3:
                progress.setVisibility(View.GONE);
                content.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                if (empty != null) {
                    empty.setVisibility(View.GONE);
                }
                break;
            case 4:
                progress.setVisibility(View.GONE);
                content.setVisibility(View.GONE);
                error.setVisibility(View.GONE);
                if (empty != null) {
                    empty.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //    关闭键盘
    public void hideInput(Activity activity, View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    //    关闭键盘
    public void HideKeyboard(View v) {
        InputMethodManager imm = ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        // Asks to hide only when the input method reports an active view.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 发送广播
     */
    public void broadcast(String action) {
        // An implicit intent with only the action set and no extras.
        Intent intent = new Intent();
        intent.setAction(action);
        sendBroadcast(intent);
    }

    // slideback手势滑动
    public void SlideBack(boolean aBoolean) {
        // Replaces any earlier layout reference. The argument feeds the config's lock setting, and
        // sliding starts only from the screen edge.
        mSlideBackLayout = SlideBackHelper.attach(this,
                MyApplication.getActivityHelper(),
                new SlideConfig.Builder().rotateScreen(false).edgeOnly(true).lock(aBoolean).edgePercent(1).slideOutPercent(0.5f).create(),
                null);
    }


    private boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // A null process list counts as not in the foreground.
        if (appProcesses == null)
            return false;

        // The process named after the package counts only at foreground importance.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    public void locker() {
        // The phone number stored under the phone key is itself the key of that account's
        // gesture-lock flag, so both the login flag and the lock flag must be true.
        if ((boolean) SPUtils.get(this, "com.saneki.starday.login", false)
                && (boolean) SPUtils.get(this, (String) SPUtils.get(this, "com.saneki.starday.phone", ""), false)) {
            Intent gestureIntent = new Intent(this, GestureLoginActivity.class);
            startActivity(gestureIntent);
        }
    }
}
