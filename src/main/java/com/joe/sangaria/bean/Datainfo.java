package com.joe.sangaria.bean;

/**
 * One row of the pay-mode list: its position as text and whether it is the checked one.
 */
public class Datainfo {
    public boolean isCheck;
    public String itemId;
}
