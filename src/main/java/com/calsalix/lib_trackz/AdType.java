/*
 * Ad types known to this library; SPLASH is the only constant.
 */
package com.calsalix.lib_trackz;

/**
 * 广告类型：开屏
 */
public enum AdType {
    SPLASH
}
