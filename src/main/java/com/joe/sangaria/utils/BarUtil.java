/*
 * Makes the status bar transparent with the layout drawn beneath it, and reports the bar's height
 * in px so callers can pad their own top views by it.
 */
package com.joe.sangaria.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏工具
 */
public class BarUtil {

    /**
     * 状态栏透明，内容延伸到状态栏下面（调用者再用 getWindowStateHeight 给标题栏留出高度）
     */
    public static void setWindowImmersiveState(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On 5.0 and later, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor
            // take effect. The layout flags are OR-ed in so flags already set on the decor view
            // stay.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On 4.4 only the translucent flag is available, so the system tints the bar rather
            // than making it fully clear. Below 4.4 nothing changes.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 状态栏高度（px）
     */
    public static int getWindowStateHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimen, giving height 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
