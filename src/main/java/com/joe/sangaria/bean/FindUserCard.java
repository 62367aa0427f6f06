/*
 * Carries the user's bound bank cards: a status code, a message and a list of cards. Each card is
 * Serializable, so it can travel whole in a Bundle or Intent. Its only mutable field is the
 * selected flag, the one field with a setter.
 */
package com.joe.sangaria.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of POST /huiFuCard/findUserCard (findUserCard).
 */
public class FindUserCard {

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
        private String bankName;
        /**
         * cardNo and cardno differ only in case. They are separate fields with separate getters
         * and are never merged here.
         */
        private String cardNo;
        private String cardno;
        private String cardMobile;
        private String cardIco;
        private String cardImage;
        /**
         * bindCardId and cashBindCardId are independent strings; nothing here links one to the
         * other.
         */
        private String bindCardId;
        private String cashBindCardId;
        /**
         * The three flags are strings, not booleans, so callers compare text values.
         */
        private String cashFlag;
        private String qpFlag;
        private String dcFlag;
        /**
         * The debit and credit limits arrive as strings; callers must parse them before any
         * arithmetic.
         */
        private String debitOne;
        private String debitUpper;
        private String creditOne;
        private String creditUpper;
        /**
         * Not transient, so a selection is kept when the card is serialized and passed on.
         */
        private boolean selected;

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardno() {
            return cardno;
        }

        public String getCardMobile() {
            return cardMobile;
        }

        public String getCardIco() {
            return cardIco;
        }

        public String getCardImage() {
            return cardImage;
        }

        public String getBindCardId() {
            return bindCardId;
        }

        public String getCashBindCardId() {
            return cashBindCardId;
        }

        public String getCashFlag() {
            return cashFlag;
        }

        public String getQpFlag() {
            return qpFlag;
        }

        public String getDcFlag() {
            return dcFlag;
        }

        public String getDebitOne() {
            return debitOne;
        }

        public String getDebitUpper() {
            return debitUpper;
        }

        public String getCreditOne() {
            return creditOne;
        }

        public String getCreditUpper() {
            return creditUpper;
        }

        /**
         * Named getSelected rather than isSelected.
         */
        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
