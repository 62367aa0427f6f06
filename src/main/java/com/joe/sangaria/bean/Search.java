/*
 * Maps search hits as a code, a status and a list of goods with int id, title, image, unit price
 * and an int goods type. The price field is spelled inprice, all lower case, unlike inPrice in the
 * order beans, so the two do not share a key name.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 搜索接口: answer of POST /api/goods/search (search).
 */
public class Search {

    private int code;
    private String status;
    private List<DataBean> data;

    public int getCode() {
        return code;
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
        private String img;
        private double inprice;
        /**
         * goodsType is a bare int; this class attaches no meaning to its values.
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

        public int getGoodsType() {
            return goodsType;
        }
    }
}
