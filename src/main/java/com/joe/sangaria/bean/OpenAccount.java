package com.joe.sangaria.bean;

/**
 * Answer of POST /huiFuCard/openAccount (openAccount).
 * The app reads none of its fields.
 */
public class OpenAccount {
}
