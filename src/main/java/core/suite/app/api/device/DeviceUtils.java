/*
 * Reads the app's version name and the device IMEI, giving an empty string instead of throwing
 * when either one is unavailable.
 */
package core.suite.app.api.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public class DeviceUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Empty without the phone permission, or where the system no longer hands out the IMEI.
     */
    public static String getImei(Context context) {
        if (context.checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // On recent Android versions getDeviceId throws SecurityException even with the
            // permission granted; the catch turns that into an empty string.
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
