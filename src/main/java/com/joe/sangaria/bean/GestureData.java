package com.joe.sangaria.bean;

/**
 * Process-wide state of the gesture lock: awaken is true while the app is in use, so the lock
 * check runs once per return to the app.
 */
public class GestureData {
    private static final GestureData instance = new GestureData();
    private boolean awaken;

    private GestureData() {
    }

    public static GestureData getIntance() {
        return instance;
    }

    public boolean isAwaken() {
        return awaken;
    }

    public void setAwaken(boolean awaken) {
        this.awaken = awaken;
    }
}
