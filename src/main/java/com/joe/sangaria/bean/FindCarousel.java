/*
 * Carries the carousel reply as a list of slides, each an image address and a link. It has no
 * status code.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 查询系统配置接口: answer of GET /api/find/carousel (getCarousel).
 */
public class FindCarousel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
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
