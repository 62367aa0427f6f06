package com.joe.sangaria.bean;

/**
 * 判断手机号是否已注册接口: answer of POST /api/account/isReg (getAccountIsReg).
 */
public class AccountIsReg {

    private int code;

    public int getCode() {
        return code;
    }
}
