package com.joe.sangaria.bean;

/**
 * 更新头像: answer of POST @Url (updateImg).
 */
public class UpdateImg {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
