package app.data.cache;

import android.content.Context;

import com.calsalix.sjjkmfzs.MyApplication;

/**
 * Forgets the logged-in user: the stored token (the next start logs in again).
 */
public class UserCacheCleaner {

    public static void clear() {
        MyApplication.getContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .edit().remove("token").commit();
    }
}
