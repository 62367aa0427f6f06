/*
 * Holds the pay-note reply: code, message and data with one order_id string, whose snake_case name
 * carries over into its getter getOrder_id. If the reply has no data key, getData returns null.
 */
package com.joe.sangaria.bean;

/**
 * Answer of POST /huiFuCard/payNote (payNote).
 */
public class PayNote {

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
        private String order_id;

        public String getOrder_id() {
            return order_id;
        }
    }
}
