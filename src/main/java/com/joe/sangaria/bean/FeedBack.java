package com.joe.sangaria.bean;

/**
 * 投诉反馈接口: answer of POST /api/feedback (feedback).
 * Answer of POST /huiFuCard/untieCard (untieCard).
 */
public class FeedBack {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
