/*
 * Carries the reply that prices an order total: a status code, a message, and two amounts in data.
 */
package com.joe.sangaria.bean;

/**
 * 输入商品总价得到会返金额和回返期数: answer of POST /api/account/dateHuifu (getDateHuifu).
 */
public class DateHuifu {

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
        /**
         * Both amounts are doubles, so adding them can show binary rounding. For example, 0.1 plus
         * 0.2 gives 0.30000000000000004.
         */
        private double specific;
        private double charge;

        public double getSpecific() {
            return specific;
        }

        public double getCharge() {
            return charge;
        }
    }
}
