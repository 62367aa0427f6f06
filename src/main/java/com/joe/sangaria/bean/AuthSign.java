/*
 * Carries the reply to the Alipay authorization-sign request: a status code and the signed string
 * under data.authSign.
 */
package com.joe.sangaria.bean;

/**
 * 支付宝授权签名接口: answer of POST /api/aliPayAuth/authSign (authSign).
 */
public class AuthSign {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String authSign;

        public String getAuthSign() {
            return authSign;
        }
    }
}
