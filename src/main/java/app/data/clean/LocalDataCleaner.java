package app.data.clean;

import android.content.Context;
import android.content.SharedPreferences;

import com.calsalix.sjjkmfzs.MyApplication;

/**
 * Clears the account's local data (play times per camera, the token); keeps the device-level
 * entries: the guide consent "agree", the device's "randomId", the camera permission flag
 * "permissionDenied" and the screen's "CalibrationScale".
 */
public class LocalDataCleaner {

    public static void clear() {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        for (String key : sp.getAll().keySet()) {
            if (!"agree".equals(key) && !"randomId".equals(key) && !"permissionDenied".equals(key)
                    && !"CalibrationScale".equals(key)) {
                editor.remove(key);
            }
        }
        editor.commit();
    }
}
