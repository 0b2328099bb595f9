/*
 * Ad platforms known to this library; CSJ is the only constant.
 */
package com.calsalix.lib_trackz;

/**
 * 广告平台：穿山甲
 */
public enum AdPlatform {
    CSJ
}
