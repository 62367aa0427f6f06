/*
 * Carries one protocol's detail: code, message and a data object with its title and content
 * strings. Content is kept exactly as received; nothing here parses or strips any markup in it.
 */
package com.joe.sangaria.bean;

/**
 * 协议详情: answer of POST /api/protocol/detail (protocolDetail).
 */
public class ProtocolDetail {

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
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
