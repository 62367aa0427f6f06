/*
 * Carries the balance query reply: a status code, a message, and a usable balance in data.
 */
package com.joe.sangaria.bean;

/**
 * Answer of POST /huiFuCard/huiMoney (getHuiMoney).
 */
public class HuiMoney {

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
         * The balance arrives as a string, so callers must parse it before comparing. The getter
         * keeps the underscore name.
         */
        private String usable_balance;

        public String getUsable_balance() {
            return usable_balance;
        }
    }
}
