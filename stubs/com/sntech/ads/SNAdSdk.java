// Stand-in for the SN ad SDK (com.sntech.ads): accepts consent and set-up; loads and reports nothing.
package com.sntech.ads;

import android.app.Application;
import android.content.Context;

public class SNAdSdk {

    public static void updatePrivacyAgreed(Context context, boolean agreed) {
    }

    public static void onApplicationAttachBaseContext(Application application, SNAdConfig config) {
    }

    public static void onApplicationCreate(Application application) {
    }
}
