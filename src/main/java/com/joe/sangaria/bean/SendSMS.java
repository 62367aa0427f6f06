package com.joe.sangaria.bean;

/**
 * 手机发验证码接口: answer of POST /sendPhoneSMS (sendPhoneSMS).
 * Answer of POST /sendSMS (sendSMS).
 */
public class SendSMS {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
