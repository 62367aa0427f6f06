package com.joe.sangaria.bean;

/**
 * 会员实名认证: answer of POST /api/account/memberVerified (MemberVerified).
 */
public class MemberVerified {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
