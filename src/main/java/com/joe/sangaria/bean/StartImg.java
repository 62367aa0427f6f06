package com.joe.sangaria.bean;

/**
 * 查询系统配置接口 获取启动图: answer of GET /api/find/startImg (getStartImg).
 */
public class StartImg {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
