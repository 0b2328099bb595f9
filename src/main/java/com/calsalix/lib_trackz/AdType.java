package com.calsalix.lib_trackz;

/**
 * 广告类型：开屏、信息流、插屏、激励视频
 */
public enum AdType {
    SPLASH, NATIVE, INTERSTITIAL, REWARD
}
