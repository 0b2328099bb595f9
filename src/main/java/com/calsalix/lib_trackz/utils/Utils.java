/*
 * Receives ad click and show events for merged reporting; both methods accept their arguments and
 * return at once.
 */
package com.calsalix.lib_trackz.utils;

import android.view.View;

import com.calsalix.lib_trackz.AdPlatform;

/**
 * 合并上报：由合并上报广告 SDK 接收。该 SDK 在本项目中是不做上报的替身（stubs/），
 * 它没有接收上报的入口，所以这里不向外发送。
 */
public class Utils {
    public static void clickAd(String adId, String showId, AdPlatform adSource) {
    }

    public static void showAd(View view, String adId, String showId, AdPlatform adSource, String ecpm) {
    }
}
