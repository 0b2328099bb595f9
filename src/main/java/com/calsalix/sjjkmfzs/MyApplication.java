package com.calsalix.sjjkmfzs;

import android.app.Application;
import android.content.Context;

import com.calsalix.lib_trackz.AdChannel;
import com.calsalix.lib_trackz.TrackManager;
import com.hhjz.pdlib.AppStartPrivacyBuilder;

/**
 * Keeps the application context and the device's oaid, and starts the tracking manager and the
 * privacy dialog.
 */
public class MyApplication extends Application {

    /** Channel name sent to the tracking server: the app's channel, as in its device login. */
    public static final String CHANNEL = "2";

    /** Set by HomeSplashActivity once the oaid lookup completes. */
    public static String oaid = "";

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        TrackManager.getInstance().init(this, new AdChannel(CHANNEL), null);
        AppStartPrivacyBuilder.init(this);
    }
}
