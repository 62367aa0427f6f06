/*
 * Carries the update-check reply: a status code plus the latest version number, its release notes
 * and the apk download address.
 */
package com.joe.sangaria.bean;

/**
 * 获得更新apk地址的接口: answer of POST @Url (getNowAppVersion).
 */
public class AppVersion {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An integer build number, not a display name, so it can be compared numerically.
         */
        private int versionCode;
        private String content;
        private String url;

        public int getVersionCode() {
            return versionCode;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
