/*
 * Gives the current instant as a new Date object, with no formatting applied.
 */
package com.joe.sangaria.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static Date now() {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return new Date();
    }

}
