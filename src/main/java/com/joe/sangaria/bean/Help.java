/*
 * Carries the help list: a status code and entries that each hold a title, detail text and a fold
 * flag.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 帮助接口: answer of POST /api/notice/help (getHelp).
 */
public class Help {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String details;
        /**
         * fold is the only mutable field. It is false on a newly constructed object unless
         * something sets it.
         */
        private boolean fold;

        public String getTitle() {
            return title;
        }

        public String getDetails() {
            return details;
        }

        public boolean isFold() {
            return fold;
        }

        public void setFold(boolean fold) {
            this.fold = fold;
        }
    }
}
