package com.joe.sangaria.bean;

/**
 * 支付宝授权接口: answer of POST /api/aliPayAuth/auth (auth).
 */
public class Auth {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
