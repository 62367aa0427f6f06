/*
 * Year-month picker that adds only a constructor, so its title keeps the parent's year-and-month
 * format.
 */
package com.joe.sangaria.view;

import android.content.Context;

/**
 * 交易明细的年月选择对话框
 */
public class TDMyDatePickerDialog extends DatePickerDialog {

    public TDMyDatePickerDialog(Context context, int theme, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, theme, listener, year, monthOfYear, dayOfMonth);
    }
}
