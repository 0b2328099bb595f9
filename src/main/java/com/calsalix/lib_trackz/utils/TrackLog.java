/*
 * Writes a debug logcat line only while TrackManager's shared instance reports debug mode on.
 */
package com.calsalix.lib_trackz.utils;

import android.util.Log;

import com.calsalix.lib_trackz.TrackManager;

/**
 * 仅在 debug 模式下打印
 */
public class TrackLog {
    public static void d(String tag, String msg) {
        if (TrackManager.getInstance().isDebugMode()) {
            Log.d(tag, msg);
        }
    }
}
