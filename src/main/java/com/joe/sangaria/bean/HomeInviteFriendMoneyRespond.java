/*
 * Carries the invite-reward summary: a status code, a message, and one row per friend with id,
 * name, avatar and reward amount.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 获取简单数据: answer of GET /api/memberTicket/homeInviteFriendMoney (homeInviteFriendMoney).
 */
public class HomeInviteFriendMoneyRespond {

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
        /**
         * The friend id is a string, not an int.
         */
        private String friendId;
        private String friendName;
        private String headImg;
        /**
         * The reward amount is a double, so callers format it for display.
         */
        private double friendMoney;

        public String getFriendId() {
            return friendId;
        }

        public String getFriendName() {
            return friendName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public double getFriendMoney() {
            return friendMoney;
        }
    }
}
