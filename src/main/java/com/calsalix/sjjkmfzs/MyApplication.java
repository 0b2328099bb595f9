package com.calsalix.sjjkmfzs;

import android.app.Application;
import android.content.Context;

import com.calsalix.lib_trackz.AdChannel;
import com.calsalix.lib_trackz.TrackManager;

/**
 * Keeps the application context and the device's oaid, and starts the tracking manager.
 */
public class MyApplication extends Application {

    /** Channel name sent to the tracking server. */
    public static final String CHANNEL = "official";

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
    }
}
