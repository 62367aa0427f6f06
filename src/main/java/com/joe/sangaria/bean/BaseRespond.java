package com.joe.sangaria.bean;

/**
 * 账户结算接口: answer of POST /api/orders/closeOrders (getCloseOrders).
 * 合同发送: answer of POST /api/orders/sendContract (sendContract).
 * Answer of POST /api/account/isPayPwd (isPayPwd).
 * Answer of GET /api/memberTicket/getTickts (getTickts).
 * Answer of POST /huiFuCard/balancePay (balancePay).
 */
public class BaseRespond {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
