/*
 * Lists protocols as a code plus entries of int id and title. No body text is carried here; only
 * the detail reply has a content field.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 协议列表接口: answer of POST /api/protocol/list (getProtocol).
 */
public class Protocol {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
