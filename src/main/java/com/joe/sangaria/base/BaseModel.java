/*
 * Single-method contract requiring implementers to provide an onDestroy teardown hook.
 */
package com.joe.sangaria.base;

public interface BaseModel {
    void onDestroy();
}
