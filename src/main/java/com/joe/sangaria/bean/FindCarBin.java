/*
 * Carries the card-bin lookup reply: a status code, a message, and in data a bank_no string.
 */
package com.joe.sangaria.bean;

/**
 * Answer of POST /huiFuCard/findCarBin (getFindCarBin).
 */
public class FindCarBin {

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
         * The getter keeps the underscore name, getBank_no.
         */
        private String bank_no;

        public String getBank_no() {
            return bank_no;
        }
    }
}
