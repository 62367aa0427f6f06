/*
 * Wraps a code and one double order-money total; if the data key is missing, getData returns null,
 * so guard before reading the sum.
 */
package com.joe.sangaria.bean;

/**
 * 获取排期信息: answer of POST /api/orders/myreMonthSum (getMyreMonthSum).
 */
public class MyreMonthSum {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double ordersMoneySum;

        public double getOrdersMoneySum() {
            return ordersMoneySum;
        }
    }
}
