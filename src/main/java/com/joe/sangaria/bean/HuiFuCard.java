package com.joe.sangaria.bean;

/**
 * Answer of POST /huiFuCard/huiFuCard (getHuiFuCard).
 * The app reads none of its fields.
 */
public class HuiFuCard {
}
