/*
 * Describes one order in full: a code plus a data object with id, int state and pay type,
 * quantity, price, profit, ticket value, creation and expiry dates as text, a goods record and a
 * list of transport steps. The data object and both nested types implement Serializable, so the
 * whole order can be written with Java serialization. That works only if the runtime List held in
 * transport is itself serializable, since the field is declared only as List.
 */
package com.joe.sangaria.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单查询: answer of GET /api/orders/detail (ordersDetail).
 */
public class OrdersDetail {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private int state;
        private int payType;
        private int buyNum;
        private double price;
        private double profit;
        /**
         * Spelled in snake_case, unlike its siblings, and its getter follows that spelling;
         * renaming the field changes the name that any reflective reader or serializer looks for.
         */
        private double ticket_value;
        private String createDate;
        private String expireDate;
        private GoodsBean goods;
        /**
         * Null when the reply has no transport key, so check for null before iterating the steps.
         */
        private List<TransportBean> transport;

        public String getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public int getPayType() {
            return payType;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public double getPrice() {
            return price;
        }

        public double getProfit() {
            return profit;
        }

        public double getTicket_value() {
            return ticket_value;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public List<TransportBean> getTransport() {
            return transport;
        }

        public static class GoodsBean implements Serializable {
            private String title;
            private String img;
            private double inPrice;
            private double rate;
            private int period;

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public double getInPrice() {
                return inPrice;
            }

            public double getRate() {
                return rate;
            }

            public int getPeriod() {
                return period;
            }
        }

        public static class TransportBean implements Serializable {
            /**
             * An int code for each transport step; the class gives no meaning to its values.
             */
            private int type;
            private String title;
            private String remark;
            private String date;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getRemark() {
                return remark;
            }

            public String getDate() {
                return date;
            }
        }
    }
}
