package com.joe.sangaria.bean;

/**
 * Answer of POST /api/account/huiFuWithdraw (huiFuWithdraw).
 * Answer of POST /huiFuCard/huiFuCardMoney (huiFuWithdraw).
 */
public class HuiFuWithdraw {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
