/*
 * Carries a product's detail reply: a status code, a message, and data. Data holds the product, a
 * prefix string for its carousel images, and a list of purchase records.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 获取商品详情信息: answer of GET /api/goods/detail (getGoodDetail).
 */
public class GoodsDetail {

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
         * Kept at the data level, apart from the product's own lunbo field.
         */
        private String lunboImgPrefix;
        private GoodsDetailBean goodsDetail;
        private List<BuyListBean> buyList;

        public String getLunboImgPrefix() {
            return lunboImgPrefix;
        }

        public GoodsDetailBean getGoodsDetail() {
            return goodsDetail;
        }

        public List<BuyListBean> getBuyList() {
            return buyList;
        }

        public static class GoodsDetailBean {
            private int id;
            private String title;
            private String img;
            /**
             * A single string; this class does not split it into separate images.
             */
            private String lunbo;
            /**
             * Markup kept as raw text; nothing here escapes or parses it.
             */
            private String html;
            /**
             * Price and rate are doubles with no unit attached here.
             */
            private double inprice;
            private double rate;
            /**
             * Period is a whole number.
             */
            private int period;
            private int inventory;
            private int goodsType;
            /**
             * isSpecial is an int rather than a boolean. specialLimit is a separate count that
             * this class does not tie to it.
             */
            private int isSpecial;
            private int specialLimit;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getLunbo() {
                return lunbo;
            }

            public String getHtml() {
                return html;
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

            public int getGoodsType() {
                return goodsType;
            }

            public int getIsSpecial() {
                return isSpecial;
            }

            public int getSpecialLimit() {
                return specialLimit;
            }
        }

        /**
         * One purchase record: buyer name, quantity, unit price and date text.
         */
        public static class BuyListBean {
            private String realName;
            /**
             * Any total is left to callers, and double math can drift. For example, 3 units at 9.9
             * multiply to 29.700000000000003.
             */
            private int buyNum;
            private double price;
            private String createDate;

            public String getRealName() {
                return realName;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public double getPrice() {
                return price;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
