/*
 * Carries the verification-code check reply. Besides the numeric code and the message, it has a
 * separate string status.
 */
package com.joe.sangaria.bean;

/**
 * 校验验证码: answer of POST /checkVerCode (checkVerCode).
 */
public class CheckVerCode {

    private int code;
    private String message;
    private String status;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
