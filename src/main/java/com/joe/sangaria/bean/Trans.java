/*
 * Keeps only the numeric code and message of this reply; any other content is not mapped.
 */
package com.joe.sangaria.bean;

/**
 * Answer of POST /huiFuCard/trans (getTrans).
 */
public class Trans {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
