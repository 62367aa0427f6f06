/*
 * One reply type serves both ticket-list calls: a code, a message and a list of tickets with id,
 * name, image URL, value, effect value and start and end times as longs. The ticket entry
 * implements Serializable, so it can be written out with Java object serialization on its own.
 */
package com.joe.sangaria.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的会返赚卷列表: answer of GET /api/memberTicket/myTickts (myTickts).
 * 我的会返赚卷列表: answer of GET /api/memberTicket/myEffectTickts (myEffectTickts).
 */
public class MyTicktsRespond {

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

    public static class DataBean implements Serializable {
        private String ticketId;
        private String name;
        private String imgUrl;
        /**
         * Boxed Double, unlike the other numbers, so a reply without this key gives null, and
         * unboxing that null into a double throws NullPointerException.
         */
        private Double ticketValue;
        private int effectValue;
        /**
         * Both times are raw longs; the class does not state their unit, so confirm seconds or
         * milliseconds before converting.
         */
        private long startTime;
        private long endTime;

        public String getTicketId() {
            return ticketId;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public Double getTicketValue() {
            return ticketValue;
        }

        public int getEffectValue() {
            return effectValue;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
