package com.joe.sangaria.bean;

/**
 * 校验认证信息是否与用户保存的一致: answer of POST /api/account/isVerified (isVerified).
 * 会员认证接口: answer of POST /api/account/verified (verified).
 */
public class Verified {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
