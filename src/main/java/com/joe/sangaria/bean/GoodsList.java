/*
 * Carries the product list: a status code and rows with id, title, image, price, rate, period,
 * stock counts and a type code.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 获取商品列表: answer of GET /api/goods/list (getGoodList).
 */
public class GoodsList {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String img;
        /**
         * Price and rate are doubles with no unit attached here.
         */
        private double inprice;
        private double rate;
        private int period;
        /**
         * Both stock counts are ints; nothing here keeps inventory at or below totalInventory.
         */
        private int inventory;
        private int totalInventory;
        /**
         * An int code, not an enum, so unknown values pass through unchecked.
         */
        private int goodsType;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public double getInprice() {
            return inprice;
        }

        public double getRate() {
            return rate;
        }

        public int getPeriod() {
            return period;
        }

        public int getInventory() {
            return inventory;
        }

        public int getTotalInventory() {
            return totalInventory;
        }

        public int getGoodsType() {
            return goodsType;
        }
    }
}
