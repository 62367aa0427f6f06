/*
 * Carries the transaction totals: income and outlay sums in data. This class has no status code or
 * message to check.
 */
package com.joe.sangaria.bean;

/**
 * 明细全部: answer of POST /api/dealLog/dealTotal (dealLogTotal).
 */
public class DealLogTotal {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double inCome;
        private double outlaySum;

        public double getInCome() {
            return inCome;
        }

        public double getOutlaySum() {
            return outlaySum;
        }
    }
}
