/*
 * Models the account summary: a code and message wrap a data object with the member's id, phone,
 * avatar, invite code, a verification flag, eight money totals held as double and three int
 * counters. Fields are only read through getters; nothing in the class sets or derives them.
 */
package com.joe.sangaria.bean;

/**
 * 获取我的的接口: answer of GET /api/account/my (getMy).
 */
public class My {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String memberId;
        private String phone;
        private String headImg;
        private String inviteCode;
        /**
         * Held as a plain int flag; the class attaches no meaning to its values, so callers
         * compare it against whatever codes the reply uses.
         */
        private int isVerified;
        /**
         * Money amounts are binary doubles, so a value such as 0.1 is not stored exactly; round or
         * format before showing or adding them.
         */
        private double money;
        private double moneyAmount;
        private double investMoney;
        private double investProfit;
        private double inviteMoney;
        private double outMoney;
        private double outProfit;
        /**
         * Counters default to 0 when the reply omits them, which cannot be told apart from a real
         * zero.
         */
        private int inOrders;
        private int outOrders;
        private int tickets;

        public String getMemberId() {
            return memberId;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public int getIsVerified() {
            return isVerified;
        }

        public double getMoney() {
            return money;
        }

        public double getMoneyAmount() {
            return moneyAmount;
        }

        public double getInvestMoney() {
            return investMoney;
        }

        public double getInvestProfit() {
            return investProfit;
        }

        public double getInviteMoney() {
            return inviteMoney;
        }

        public double getOutMoney() {
            return outMoney;
        }

        public double getOutProfit() {
            return outProfit;
        }

        public int getInOrders() {
            return inOrders;
        }

        public int getOutOrders() {
            return outOrders;
        }

        public int getTickets() {
            return tickets;
        }
    }
}
