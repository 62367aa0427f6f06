package com.joe.sangaria.bean;

/**
 * 设置提现密码: answer of POST /api/account/setPay (setPay).
 */
public class SetPay {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
