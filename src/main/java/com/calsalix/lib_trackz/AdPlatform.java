package com.calsalix.lib_trackz;

/**
 * 广告平台：穿山甲、优量汇、快手
 */
public enum AdPlatform {
    CSJ, YLH, KS
}
