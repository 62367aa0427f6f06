package com.joe.sangaria.bean;

/**
 * 修改密码: answer of POST /api/account/modifyPwd (modifyPwd).
 */
public class ModifyPwd {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
