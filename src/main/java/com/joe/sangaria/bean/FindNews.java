package com.joe.sangaria.bean;

/**
 * 发现新闻接口: answer of GET /api/find/news (getFindNews).
 * The app reads none of its fields.
 */
public class FindNews {
}
