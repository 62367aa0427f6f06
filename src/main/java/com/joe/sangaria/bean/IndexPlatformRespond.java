/*
 * Carries the home page platform reply in the same shape as the cross-data reply: a string status
 * and a data object listing image-and-link entries. A missing data or lunbos key gives null rather
 * than an empty list, since nothing here assigns a default.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 获取首页平台数据: answer of POST /api/indexPlatform (getIndexPlatform).
 */
public class IndexPlatformRespond {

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
