package com.joe.sangaria.bean;

/**
 * 修改手机号接口: answer of POST /api/account/updatePhone (updatePhone).
 */
public class UpdatePhone {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
