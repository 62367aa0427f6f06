/*
 * Declares an empty class with no fields or methods.
 */
package com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail.logisticsdetails;

public class LogisticsDetailsModel {
}
