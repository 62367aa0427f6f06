package com.joe.sangaria.bean;

/**
 * EventBus event of the new-account steps: asks to show the step page at the given position.
 */
public class JumpEvent {
    private int position;

    public JumpEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
