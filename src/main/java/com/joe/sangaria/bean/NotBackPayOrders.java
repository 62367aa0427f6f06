/*
 * Maps the orders not yet paid back: a code and a list of orders, each with id, int state,
 * quantity and a goods record of title, image, unit price, rate and period. Its entries match the
 * my-orders entries without the expiry date and the goods id.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 未回款信息: answer of POST /api/orders/notBackPayOrders (notBackPayOrders).
 */
public class NotBackPayOrders {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The order id is a String while quantities and state are ints, so treat the id as opaque
         * text rather than a number.
         */
        private String id;
        private int state;
        private int buyNum;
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

        public GoodsBean getGoods() {
            return goods;
        }

        public static class GoodsBean {
            private String title;
            private String img;
            private double inPrice;
            /**
             * Rate and period are stored exactly as the reply gives them; nothing here turns them
             * into a profit amount or a date.
             */
            private double rate;
            private int period;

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
