/*
 * Holds a channel name that toString returns unchanged; a null name gives null.
 */
package com.calsalix.lib_trackz;

/**
 * 渠道，toString() 为发给服务端的渠道名
 */
public final class AdChannel {
    private final String mName;

    public AdChannel(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
