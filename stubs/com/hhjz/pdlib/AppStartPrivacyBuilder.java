// Stand-in for the HH privacy-dialog SDK (com.hhjz.pdlib): once init(application) has run, each
// activity that implements AgreeListener is asked, when created, in a plain dialog (同意 / 不同意),
// and the user's answer is handed to it as agree() or disagree().
package com.hhjz.pdlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;

public class AppStartPrivacyBuilder {

    public interface AgreeListener {
        void agree();

        void disagree();
    }

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof AgreeListener) {
                    AgreeListener listener = (AgreeListener) activity;
                    new AlertDialog.Builder(activity)
                            .setTitle("隐私政策")
                            .setCancelable(false)
                            .setPositiveButton("同意", (dialog, which) -> listener.agree())
                            .setNegativeButton("不同意", (dialog, which) -> listener.disagree())
                            .show();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
