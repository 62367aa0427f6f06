/*
 * Reads the SMS-code login reply in the same shape as the password-login bean: code, message, and
 * data with a token plus a member id and real name. Its nested types duplicate that bean's types
 * rather than sharing them, so a change to the reply shape must be made in both.
 */
package com.joe.sangaria.bean;

/**
 * Answer of POST /api/account/smsLogin (smslogin).
 */
public class smsLogin {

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
        private String token;
        private MemberBean member;

        public String getToken() {
            return token;
        }

        public MemberBean getMember() {
            return member;
        }

        public static class MemberBean {
            private String id;
            private String realname;

            public String getId() {
                return id;
            }

            public String getRealname() {
                return realname;
            }
        }
    }
}
