/*
 * Carries the contract-link reply: a status code, a message, and the contract url inside data.
 */
package com.joe.sangaria.bean;

/**
 * 合同链接获取获取接口: answer of POST /api/orders/contract (getContract).
 */
public class ContractRespond {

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

    /**
     * Holds only the url; a reply without data leaves getData returning null.
     */
    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
