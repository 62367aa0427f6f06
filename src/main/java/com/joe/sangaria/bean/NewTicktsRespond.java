/*
 * Parses the new-ticket reply: code, message and a list of entries giving a ticket value as
 * double, an int effect value and a count. Unlike the boxed value in the owned-ticket bean, this
 * value is primitive, so an absent key reads as 0.0, not null.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 我的会返赚卷列表: answer of GET /api/memberTicket/newTickts (newTickts).
 */
public class NewTicktsRespond {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private double ticketValue;
        private int effectValue;
        private int num;

        public double getTicketValue() {
            return ticketValue;
        }

        public int getEffectValue() {
            return effectValue;
        }

        public int getNum() {
            return num;
        }
    }
}
