package com.calsalix.sjjkmfzs.bean;

/**
 * EventBus event posted when the app comes back to the front; type 1 is a hot launch.
 */
public class HotSetUpToFront {
    private final int type;

    public HotSetUpToFront(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
