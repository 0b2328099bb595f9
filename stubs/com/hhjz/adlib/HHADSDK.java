// Stand-in for the HH ad SDK (com.hhjz.adlib): loads no ads and shows nothing. Every ad load reports
// an error to its listener (the last feed and interstitial slots asked for are kept); the ad switch
// is off; account calls have no SDK account to touch and report success so the app goes on.
package com.hhjz.adlib;

import android.content.Context;
import android.widget.FrameLayout;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;

public class HHADSDK {

    public static final int ERROR_NO_AD = -1;

    /** Slot of the last feed ad asked for (none is shown). */
    public static String lastFeedSlot;

    /** Slot of the last interstitial asked for (none is shown). */
    public static String lastInnerSlot;

    public static void loadFeed(Context context, FrameLayout adParent, String slot, String tag, ADSDKListener listener) {
        lastFeedSlot = slot;
        if (listener != null) {
            listener.error(ERROR_NO_AD, "no ad");
        }
    }

    public static void loadInner(Context context, String slot, String tag, ADSDKListener listener) {
        lastInnerSlot = slot;
        if (listener != null) {
            listener.error(ERROR_NO_AD, "no ad");
        }
    }

    /** Ads are off, so launches skip the splash ad screen. */
    public static boolean getAllSwitch(Context context) {
        return false;
    }

    public static void getUserInfo(Context context) {
    }

    public static void loginOut(Context context, RequestResultListener listener) {
        if (listener != null) {
            listener.success();
        }
    }

    public static void deleteUser(Context context, RequestResultListener listener) {
        if (listener != null) {
            listener.success();
        }
    }

    public static void flushUserInfo(Context context, RequestResultListener listener) {
        if (listener != null) {
            listener.success();
        }
    }
}
