/*
 * Carries the invite summary: a status code, and in data the invite code, invite link, friend
 * count and total reward.
 */
package com.joe.sangaria.bean;

/**
 * 获取我的邀请人数等数据接口: answer of GET /api/memberTicket/homeInvite (homeInvite).
 */
public class HomeInviteRespond {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String inviteCode;
        private String inviteLink;
        /**
         * The friend count is an int; the reward total is a double, so sums may need rounding
         * before display.
         */
        private int friendAmount;
        private double inviteMoney;

        public String getInviteCode() {
            return inviteCode;
        }

        public String getInviteLink() {
            return inviteLink;
        }

        public int getFriendAmount() {
            return friendAmount;
        }

        public double getInviteMoney() {
            return inviteMoney;
        }
    }
}
