/*
 * Single-method contract requiring implementers to provide onDestroy.
 */
package com.joe.sangaria.base;

public interface BaseViewModel {
    void onDestroy();
}
