/*
 * Year-month-day variant. Overriding title is enough, because the parent's myShow and
 * onDateChanged both build the title through it; month 11, day 30 gives 12月30日.
 */
package com.joe.sangaria.view;

import android.content.Context;

/**
 * 订单筛选的日期选择对话框：标题显示所选年月日，如 "2019年3月5日"
 */
public class MyDatePickerDialog extends DatePickerDialog {

    public MyDatePickerDialog(Context context, int theme, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, theme, listener, year, monthOfYear, dayOfMonth);
    }

    @Override
    protected String title(int year, int month, int dayOfMonth) {
        return year + "年" + (month + 1) + "月" + dayOfMonth + "日";
    }
}
