/*
 * Returns the device brand and model as the system build reports them.
 */
package com.calsalix.lib_trackz.utils;

import android.os.Build;

public class DeviceUtils {
    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
