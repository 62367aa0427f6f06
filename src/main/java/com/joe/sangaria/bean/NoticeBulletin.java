/*
 * Parses the news and notice list: an int code, a status string and a list of items with int id,
 * title, image and a creation date held as plain text. The reply carries both code and status, and
 * nothing here ties one to the other.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 获取新闻公告列表接口: answer of GET /api/find/noticeBulletin (getNoticeBulletin).
 */
public class NoticeBulletin {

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
        private String createdate;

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
    }
}
