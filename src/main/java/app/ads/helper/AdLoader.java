/*
 * Starts feed and inner ad loads through the ad SDK. Each slot key is a fixed prefix plus the
 * caller's flag, and the caller's listener is wrapped in a ForwardingAdListener, which accepts a
 * null listener. getInstance returns one shared loader, created on first use.
 */
package app.ads.helper;

import android.content.Context;
import android.widget.FrameLayout;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

public class AdLoader {
    
    public static AdLoader instance;
    public long lastLoadTime = 0L;

    /**
     * The outer null test skips the lock once the loader exists. The inner test stops two threads
     * that both saw null from each creating a loader.
     */
    public static AdLoader getInstance() {
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();
                }
            }
        }
        return instance;
    }

    public void loadFeedAd(Context context, FrameLayout adParent, int flag, String adRequestTag, ADSDKListener listener) {
        // The slot key is "xxl" plus the flag, so flag 2 gives "xxl2". adRequestTag is passed
        // through unchanged.
        HHADSDK.loadFeed(context, adParent, "xxl" + flag, adRequestTag,
                new ForwardingAdListener(this, listener));
    }


    public void loadInnerAd(Context context, int flag, String adRequestTag, ADSDKListener listener) {
        // Same pattern with the "cp" prefix, so flag 1 gives "cp1".
        HHADSDK.loadInner(context, "cp" + flag, adRequestTag,
            new ForwardingAdListener(this, listener));
    }
}
