/*
 * Carries the transaction list: a status code, a message, and rows that each hold a date, a flag,
 * an amount and a type name.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 获取交易列表: answer of POST /api/dealLog/dealList (dealLog, dealLogAll).
 */
public class DealLog {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The date stays as server text and is not parsed here.
         */
        private String createDate;
        /**
         * The flag is kept as a string and is not interpreted by this class.
         */
        private String flag;
        /**
         * The amount is a double, so formatting for display is left to callers.
         */
        private double dealMoney;
        private String dealTypeName;

        public String getCreateDate() {
            return createDate;
        }

        public String getFlag() {
            return flag;
        }

        public double getDealMoney() {
            return dealMoney;
        }

        public String getDealTypeName() {
            return dealTypeName;
        }
    }
}
