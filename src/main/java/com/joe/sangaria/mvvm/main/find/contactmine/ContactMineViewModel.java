package com.joe.sangaria.mvvm.main.find.contactmine;

/**
 * Empty. ContactMineActivity never creates or uses it.
 */
public class ContactMineViewModel {
}
