/*
 * Wraps the pay reply as a code, a message and a data object holding one string, aliPaySign. A
 * missing data key leaves getData null, so check it before reading the string.
 */
package com.joe.sangaria.bean;

/**
 * 聚合支付: answer of GET /api/orders/pay (pay).
 */
public class Pay {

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

    public static class DataBean {
        private String aliPaySign;

        public String getAliPaySign() {
            return aliPaySign;
        }
    }
}
