/*
 * Sends log calls to android.util.Log behind one public switch, isDebug. The one-argument methods
 * use a fixed tag, and the two-argument ones take the caller's tag.
 */
package com.joe.sangaria.utils;

import android.util.Log;

/**
 * Log统一管理类
 */
public class L {

    /**
     * Throwing here also blocks creation through reflection, since the class has only static
     * members.
     */
    private L() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * The flag is public and mutable, so setting it to false anywhere silences every method here
     * from then on.
     */
    public static boolean isDebug = true;// 是否需要打印log
    private static final String TAG = "日常打log";

    // 下面四个是默认tag的函数
    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (isDebug)
            Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug)
            Log.e(TAG, msg);
    }

    public static void v(String msg) {
        if (isDebug)
            Log.v(TAG, msg);
    }

    // 下面四个是自定义tag的函数
    public static void i(String TAG, String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void d(String TAG, String msg) {
        if (isDebug)
            Log.d(TAG, msg);
    }

    public static void e(String TAG, String msg) {
        if (isDebug)
            Log.e(TAG, msg);
    }

    public static void v(String TAG, String msg) {
        if (isDebug)
            Log.v(TAG, msg);
    }

}
