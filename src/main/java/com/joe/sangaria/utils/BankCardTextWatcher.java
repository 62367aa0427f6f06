/*
 * Reformats an EditText after every edit into groups of four characters separated by spaces,
 * keeping the caret after the same number of characters. bind is the only way to attach it, since
 * the constructor is private.
 */
package com.joe.sangaria.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 银行卡号输入格式化：每四位数字加一个空格，如 "6222021234" 显示为 "6222 0212 34"
 */
public class BankCardTextWatcher implements TextWatcher {
    private final EditText editText;

    private BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String digits = text.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        String formatted = sb.toString();
        // The replace below fires afterTextChanged again. That nested call finds the text already
        // formatted and returns here, which ends the recursion.
        if (formatted.equals(text)) {
            return;
        }
        // 光标保持在原来那些数字之后
        int cursor = Math.max(0, Math.min(editText.getSelectionEnd(), text.length()));
        int before = text.substring(0, cursor).replace(" ", "").length();
        // Adds one space for each full group before the caret. Typing 9 at the end of 1234 5678
        // gives text 1234 56789 with the caret at 10. That is 9 characters, so the caret goes to 9
        // + 8/4 = 11, the end of 1234 5678 9.
        int pos = before + (before > 0 ? (before - 1) / 4 : 0);
        // 数字键盘的输入过滤会去掉空格，替换时先取下过滤器
        InputFilter[] filters = s.getFilters();
        s.setFilters(new InputFilter[0]);
        s.replace(0, s.length(), formatted);
        s.setFilters(filters);
        editText.setSelection(Math.min(pos, editText.getText().length()));
    }
}
