package com.joe.sangaria.bean;

/**
 * 申请提现接口: answer of POST /api/account/applyWithdraw (applyWithdraw).
 */
public class ApplyWithdraw {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
