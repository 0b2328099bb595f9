/*
 * Ways ads are connected; GRO_MORE is the only constant declared.
 */
package com.calsalix.lib_trackz;

/**
 * 广告接入方式
 */
public enum AdAccessType {
    GRO_MORE
}
