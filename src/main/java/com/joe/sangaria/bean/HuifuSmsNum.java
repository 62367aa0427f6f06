/*
 * Carries the SMS request reply: a status code, a message, and a bare int under data.
 */
package com.joe.sangaria.bean;

/**
 * Answer of POST /huiFuCard/smsNew (getHuifuSmsNum).
 */
public class HuifuSmsNum {

    private int code;
    private String message;
    /**
     * A plain int rather than a nested object, so it reads as 0 when absent.
     */
    private int data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
