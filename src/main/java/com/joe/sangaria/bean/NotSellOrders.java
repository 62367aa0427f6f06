/*
 * Holds goods that are bought but not sold: a code and a list of entries pairing a quantity with a
 * goods record of id, title, image and unit price. Entries carry no order id or state, so goodsId
 * is the only key that tells two entries apart.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 未出售货物: answer of POST /api/orders/notSellOrders (getNotSellOrders).
 */
public class NotSellOrders {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int buyNum;
        private GoodsBean goods;

        public int getBuyNum() {
            return buyNum;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public static class GoodsBean {
            private int goodsId;
            private String title;
            private String img;
            private double inPrice;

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
        }
    }
}
