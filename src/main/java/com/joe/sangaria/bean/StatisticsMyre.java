package com.joe.sangaria.bean;

import java.util.List;

/**
 * 获取排期信息: answer of POST /api/orders/myreMonth (getMyreMonth).
 * 获取统计信息: answer of POST /api/orders/myre (getStatisticsMyre).
 */
public class StatisticsMyre {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String expireDate;
        private double profit;

        public String getExpireDate() {
            return expireDate;
        }

        public double getProfit() {
            return profit;
        }
    }
}
