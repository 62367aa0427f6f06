package com.joe.sangaria.bean;

/**
 * 设置用户支付密码: answer of POST /api/account/setPayPwd (setpayPwd).
 */
public class SetPayPwd {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
