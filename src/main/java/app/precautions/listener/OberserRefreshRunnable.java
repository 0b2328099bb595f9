package app.precautions.listener;

import com.calsalix.sjjkmfzs.ui.precautions.OberserActivity;

/**
 * Loads the camera list of the observer screen again, after a page it opened has returned.
 */
public final class OberserRefreshRunnable implements Runnable {
    public final OberserActivity activity;

    public OberserRefreshRunnable(OberserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initData();
    }
}
