package com.joe.sangaria.bean;

/**
 * 登录验证码发送: answer of POST /sendLoginSMS (sendSMSLogin).
 */
public class SendSMSLogin {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
