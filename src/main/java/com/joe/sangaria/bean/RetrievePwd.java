package com.joe.sangaria.bean;

/**
 * 忘记密码重新设置: answer of POST /api/account/retrievePwd (retrievePwd).
 */
public class RetrievePwd {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
