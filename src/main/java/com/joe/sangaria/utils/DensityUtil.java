/*
 * Converts dp to px with the system display density, adding 0.5 before truncation so positive
 * values round to nearest.
 */
package com.joe.sangaria.utils;

import android.content.res.Resources;

/**
 * 单位换算
 */
public class DensityUtil {

    /**
     * dp 转 px（按屏幕密度四舍五入）
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
