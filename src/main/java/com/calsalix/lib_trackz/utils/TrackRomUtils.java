/*
 * Maps the device maker from Build.MANUFACTURER to a ROM name, matching case-insensitively.
 */
package com.calsalix.lib_trackz.utils;

import android.os.Build;

import java.util.Locale;

public class TrackRomUtils {
    /**
     * ROM 名称，按厂商判断；未知厂商返回厂商名
     */
    public static String getName() {
        // Locale.ROOT keeps lowercasing independent of the device language; a null maker becomes
        // empty, reaches default and so returns null.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        switch (manufacturer) {
            case "xiaomi":
                return "MIUI";
            case "huawei":
                return "EMUI";
            case "honor":
                return "MagicUI";
            case "oppo":
            case "realme":
            case "oneplus":
                return "ColorOS";
            case "vivo":
                return "OriginOS";
            case "meizu":
                return "Flyme";
            // Unmatched makers come back in their original spelling and case, not lowercased.
            default:
                return Build.MANUFACTURER;
        }
    }
}
