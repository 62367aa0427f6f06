/*
 * Maps the orders reply into a code and a list of orders. Each order carries an id, an int state,
 * a bought quantity, an expiry date and a nested goods record with id, title, image, unit price,
 * rate and period. A missing data key leaves the list null, not empty.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 我的订单: answer of POST /api/orders/my (ordersMy, ordersMy1).
 */
public class MyOrder {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * Raw int from the reply; no mapping of state values lives in this class.
         */
        private int state;
        private int buyNum;
        /**
         * Kept as the reply's text; no date parsing happens here, so comparing dates needs parsing
         * first.
         */
        private String expireDate;
        private GoodsBean goods;

        public String getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public static class GoodsBean {
            private int goodsId;
            private String title;
            private String img;
            private double inPrice;
            private double rate;
            private int period;

            public int getGoodsId() {
                return goodsId;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public double getInPrice() {
                return inPrice;
            }

            public double getRate() {
                return rate;
            }

            public int getPeriod() {
                return period;
            }
        }
    }
}
