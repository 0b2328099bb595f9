package app.precautions.listener;

import com.calsalix.sjjkmfzs.ui.precautions.OberserActivity;

/**
 * Loads the camera list of the observer screen again, after a page it opened has returned.
 */
public final class RefreshTask implements Runnable {
    public final OberserActivity activity;

    public RefreshTask(OberserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initData();
    }
}
