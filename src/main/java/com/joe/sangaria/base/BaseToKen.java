/*
 * Empty class with no fields or methods.
 */
package com.joe.sangaria.base;

public class BaseToKen {
}
