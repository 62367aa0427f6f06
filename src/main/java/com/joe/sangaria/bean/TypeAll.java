/*
 * Wraps a code and a data object holding one double total named typeAll; null data means the reply
 * had no data key.
 */
package com.joe.sangaria.bean;

/**
 * 获取交易类型汇总: answer of GET /api/dealLog/dealTypeAll (getTypeAll).
 */
public class TypeAll {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double typeAll;

        public double getTypeAll() {
            return typeAll;
        }
    }
}
