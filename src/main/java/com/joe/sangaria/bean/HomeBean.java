/*
 * Carries the home-page reply: a string status and, in data, a list of carousel slides, each an
 * image address and a link.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 首页接口: answer of GET /api/index (getHome).
 */
public class HomeBean {

    /**
     * A string status, not the int code most replies here use.
     */
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<LunbosBean> lunbos;

        public List<LunbosBean> getLunbos() {
            return lunbos;
        }

        public static class LunbosBean {
            private String img;
            private String link;

            public String getImg() {
                return img;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
