/*
 * Holds the registration reply: a status code, a message, and in data the new account's id and
 * token.
 */
package com.joe.sangaria.bean;

/**
 * 会员/商户注册接口: answer of POST /api/account/reg (getAccountReg1).
 */
public class AccountReg1 {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Both id and token are strings and are only read through getters.
     */
    public static class DataBean {
        private String id;
        private String token;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }
    }
}
