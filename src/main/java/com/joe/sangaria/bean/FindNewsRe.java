/*
 * Carries the featured-news list: a status code and items that each hold an id, title, image,
 * creation date text and read count.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 发现特推接口: answer of GET /api/find/newsRe (getFindNewsRe).
 */
public class FindNewsRe {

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
         * An int id, unlike the string id in the registration reply.
         */
        private int id;
        private String title;
        private String img;
        private String createdate;
        /**
         * The read count is a plain int and is never changed here.
         */
        private int readnum;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getCreatedate() {
            return createdate;
        }

        public int getReadnum() {
            return readnum;
        }
    }
}
