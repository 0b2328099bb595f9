/*
 * Applies a Boolean orientation flag to MonitorActivity: it requests landscape or portrait on the
 * activity and writes the matching text to both orientation labels.
 */
package app.home.listener;

import android.content.pm.ActivityInfo;

import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.ui.home.MonitorActivity;

public final class MonitorOrientationObserver implements Observer {
    public final MonitorActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        Boolean landscape = (Boolean) t;
        // True maps to SCREEN_ORIENTATION_LANDSCAPE and false to SCREEN_ORIENTATION_PORTRAIT; a
        // new requested orientation can make Android recreate the activity unless it handles
        // configuration changes itself.
        activity.setRequestedOrientation(!landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (landscape) {
            activity.binding.tvOrientation.setText("\u6a2a\u5c4f");
            activity.binding.tvOrientation2.setText("\u6a2a\u5c4f");
        } else {
            activity.binding.tvOrientation.setText("\u7ad6\u5c4f");
            activity.binding.tvOrientation2.setText("\u7ad6\u5c4f");
        }
    }

    public MonitorOrientationObserver(MonitorActivity activity) {
        this.activity = activity;
    }
}
