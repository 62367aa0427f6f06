/*
 * Holds the card-withdrawal reply: only a status code and a message.
 */
package com.joe.sangaria.bean;

/**
 * Answer of POST /huiFuCard/cardOut (getCardOut).
 */
public class CardOut {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
