/*
 * One shape serves two summary replies: code, message and a data object holding an order count, a
 * price sum and a profit sum. All three sums are Strings, so they arrive unparsed, and converting
 * one with Double.parseDouble throws NumberFormatException on empty or non-numeric text.
 */
package com.joe.sangaria.bean;

/**
 * 明细全部: answer of POST /api/orders/myreMonthSumDetails (myreMonthSumDetails).
 * Answer of POST /api/orders/notPayOrdersDataSum (getNotPayOrdersDataSum).
 */
public class NotPayOrdersDataSum {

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
        private String ordersSum;
        private String priceSum;
        private String profitSum;

        public String getOrdersSum() {
            return ordersSum;
        }

        public String getPriceSum() {
            return priceSum;
        }

        public String getProfitSum() {
            return profitSum;
        }
    }
}
