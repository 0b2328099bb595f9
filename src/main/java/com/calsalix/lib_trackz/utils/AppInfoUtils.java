/*
 * Reads the app's own version code from the package manager for the current package.
 */
package com.calsalix.lib_trackz.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppInfoUtils {
    /**
     * 当前应用的 versionCode，查不到时为 0
     */
    public static long getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code is used; it holds the major version in its upper
            // 32 bits. Older levels widen the int field.
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
