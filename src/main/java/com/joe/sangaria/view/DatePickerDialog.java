/*
 * Date picker dialog whose title follows the selection. myShow and every onDateChanged send the
 * picker's values through title, which subclasses override to change the format.
 */
package com.joe.sangaria.view;

import android.content.Context;
import android.widget.DatePicker;

/**
 * 年月选择对话框：标题显示所选年月，如 "2019年3月"（调用者自己隐藏日的选择器）
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    public DatePickerDialog(Context context, int theme, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, theme, listener, year, monthOfYear, dayOfMonth);
    }

    /**
     * 显示对话框并设置标题
     */
    public void myShow() {
        show();
        DatePicker picker = getDatePicker();
        setTitle(title(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()));
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        super.onDateChanged(view, year, month, dayOfMonth);
        setTitle(title(year, month, dayOfMonth));
    }

    protected String title(int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, hence the +1: month 0 shows as 1月.
        return year + "年" + (month + 1) + "月";
    }
}
