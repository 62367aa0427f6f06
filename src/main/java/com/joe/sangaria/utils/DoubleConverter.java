/*
 * Formats a double with one or two decimals, so 3 gives 3.0 and 1.256 gives 1.26.
 */
package com.joe.sangaria.utils;

import java.text.DecimalFormat;

/**
 * 保留一到两位小数
 *
 * 传入实数 , 返回至少一位、至多两位小数的字符串
 */
public class DoubleConverter {
    public static String round(double d) {
        DecimalFormat df = new DecimalFormat("0.0#");
        return df.format(d);
    }
}
