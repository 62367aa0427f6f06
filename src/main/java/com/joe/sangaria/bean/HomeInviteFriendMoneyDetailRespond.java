/*
 * Carries the invite-reward detail list: a status code, a message, and rows that each hold a
 * friend's name, avatar, reward amount, date text and a type code.
 */
package com.joe.sangaria.bean;

import java.util.List;

/**
 * 获取详情数据: answer of GET /api/memberTicket/homeInviteFriendMoneyDetail (homeInviteFriendMoneyDetail).
 */
public class HomeInviteFriendMoneyDetailRespond {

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
        private String friendName;
        private String headImg;
        /**
         * The amount is a double, so display rounding is left to callers.
         */
        private double friendMoney;
        /**
         * The date stays as server text and is not parsed here.
         */
        private String date;
        /**
         * An int code whose meanings are not defined in this class.
         */
        private int type;

        public String getFriendName() {
            return friendName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public double getFriendMoney() {
            return friendMoney;
        }

        public String getDate() {
            return date;
        }

        public int getType() {
            return type;
        }
    }
}
