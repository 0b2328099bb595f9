/*
 * Runnable whose run calls MonitorActivity.startPreview, so starting the preview can be handed to
 * a Handler or a view post instead of running inline.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.MonitorActivity;

public final class MonitorStartRunnable implements Runnable {
    public final MonitorActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.startPreview();
    }

    public MonitorStartRunnable(MonitorActivity activity) {
        this.activity = activity;
    }
}
