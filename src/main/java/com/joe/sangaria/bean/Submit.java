/*
 * Holds the purchase-submit reply: code, message and data with an order id and its price as a
 * double. When the reply omits data, getData returns null.
 */
package com.joe.sangaria.bean;

/**
 * 购买提交接口: answer of GET /api/orders/submit (submit).
 */
public class Submit {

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
        private String orderId;
        private double price;

        public String getOrderId() {
            return orderId;
        }

        public double getPrice() {
            return price;
        }
    }
}
