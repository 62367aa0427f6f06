/*
 * Reads the settings reply: a code and a data object with member id, phone, real name, avatar
 * image and three int flags, isVerified, isAliPayAuth and isSetPayPwd.
 */
package com.joe.sangaria.bean;

/**
 * 设置接口: answer of POST /api/account/setting (getSetting).
 */
public class Setting {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String memberId;
        private String phone;
        private String realName;
        private String headImg;
        /**
         * These flags are ints, not booleans, and default to 0 when omitted. This class defines no
         * values for them, so compare against the codes the reply uses.
         */
        private int isVerified;
        private int isAliPayAuth;
        private int isSetPayPwd;

        public String getMemberId() {
            return memberId;
        }

        public String getPhone() {
            return phone;
        }

        public String getRealName() {
            return realName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getIsVerified() {
            return isVerified;
        }

        public int getIsAliPayAuth() {
            return isAliPayAuth;
        }

        public int getIsSetPayPwd() {
            return isSetPayPwd;
        }
    }
}
