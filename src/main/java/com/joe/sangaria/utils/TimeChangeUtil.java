/*
 * Formats epoch milliseconds as yyyy.MM.dd, building a new SimpleDateFormat on each call so no
 * formatter is shared across threads.
 */
package com.joe.sangaria.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间转换
 */
public class TimeChangeUtil {

    /**
     * 毫秒时间戳转成日期，如 1546272000000 转成 "2019.01.01"（按设备时区）
     */
    public static String getDateTimeUtil(long time) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(time));
    }
}
