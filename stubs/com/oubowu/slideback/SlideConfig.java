// Stand-in for oubowu SlideBack: own minimal implementation of the members this app calls.
package com.oubowu.slideback;

/**
 * How a screen slides back.
 */
public class SlideConfig {
    /** Turn the screen beneath while sliding; this stand-in never turns it. */
    public boolean rotateScreen;
    /** Only a drag that starts within edgePercent of the width from the left edge slides. */
    public boolean edgeOnly;
    public float edgePercent = 0.1f;
    /** No sliding at all. */
    public boolean lock;
    /** Let go past this part of the width and the screen closes; before it, it slides back. */
    public float slideOutPercent = 0.5f;

    public static class Builder {
        private final SlideConfig config = new SlideConfig();

        public Builder rotateScreen(boolean rotateScreen) {
            config.rotateScreen = rotateScreen;
            return this;
        }

        public Builder edgeOnly(boolean edgeOnly) {
            config.edgeOnly = edgeOnly;
            return this;
        }

        public Builder lock(boolean lock) {
            config.lock = lock;
            return this;
        }

        public Builder edgePercent(float edgePercent) {
            config.edgePercent = edgePercent;
            return this;
        }

        public Builder slideOutPercent(float slideOutPercent) {
            config.slideOutPercent = slideOutPercent;
            return this;
        }

        public SlideConfig create() {
            return config;
        }
    }
}
