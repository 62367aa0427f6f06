/*
 * Holds the SMS request reply: only a status code and a message.
 */
package com.joe.sangaria.bean;

/**
 * Answer of POST /huiFuCard/sms (huifuSms).
 */
public class HuifuSms {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
