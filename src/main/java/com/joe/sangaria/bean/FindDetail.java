/*
 * Carries a post's detail reply: a status code, a message, and the post body as one details string
 * in data.
 */
package com.joe.sangaria.bean;

/**
 * 帖子的详情: answer of GET /api/find/detail (getFindDetail).
 */
public class FindDetail {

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
        private String details;

        public String getDetails() {
            return details;
        }
    }
}
