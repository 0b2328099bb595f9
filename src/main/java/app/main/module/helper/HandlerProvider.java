package app.main.module.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * One Handler on the main thread, shared by the screens that post to it.
 */
public final class HandlerProvider {

    private static volatile Handler mainHandler;

    private HandlerProvider() {
    }

    public static Handler mainHandler() {
        if (mainHandler == null) {
            synchronized (HandlerProvider.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
