/*
 * Wraps the private share_data SharedPreferences file. put picks the typed setter from the value's
 * runtime class and saves with apply. get picks the typed getter from the default's class, so the
 * default must match the type that was stored.
 */
package com.joe.sangaria.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences封装：所有键值存在同一个文件里，读取时由默认值的类型决定读哪种类型
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据：String、Integer、Boolean、Float、Long 按原类型保存，null 删除该键，其他对象存为字符串
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        // A null value is cast to String without error, so it takes the putString path.
        if (object == null || object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get straight after sees the new value.
        editor.apply();
    }

    /**
     * 读取数据，键不存在时返回默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // A mismatched default makes SharedPreferences throw ClassCastException. After put(ctx,
        // "n", 5), get(ctx, "n", 0) returns 5, but get with a String default for "n" throws.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or one of any other class such as Double, returns null without reading
        // the key.
        return null;
    }
}
