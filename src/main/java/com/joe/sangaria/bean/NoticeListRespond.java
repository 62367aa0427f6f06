/*
 * Carries the published-comment list: code, message and status, plus items of id, title, image,
 * creation date text and read count. The item repeats the bulletin item and adds readnum, which
 * stays 0 when the reply leaves it out.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 获取发布评论列表: answer of GET /api/find/noticeList (getNoticeList).
 */
public class NoticeListRespond {

    private int code;
    private String message;
    /**
     * Status is a separate String next to the int code; the class does not check that the two
     * agree.
     */
    private String status;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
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
