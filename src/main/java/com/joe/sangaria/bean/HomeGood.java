/*
 * Carries the list of products on sale now. It has both an int code and a string status, a
 * message, and rows with id, title, address, price, two rate values and a period.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 查询正在抢购的商品列表: answer of GET /api/goods/list (getHomeGoodList, getNewUserHomeGoodList).
 */
public class HomeGood {

    private int code;
    private String message;
    private String status;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        /**
         * Address text, kept as a plain string.
         */
        private String addr;
        private double inprice;
        /**
         * rate and rateValue are separate doubles; this class never derives one from the other.
         */
        private double rate;
        private double rateValue;
        /**
         * Period is a whole number, like the period in the other goods replies.
         */
        private int period;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddr() {
            return addr;
        }

        public double getInprice() {
            return inprice;
        }

        public double getRate() {
            return rate;
        }

        public double getRateValue() {
            return rateValue;
        }

        public int getPeriod() {
            return period;
        }
    }
}
