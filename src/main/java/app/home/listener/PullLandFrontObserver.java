/*
 * Writes a camera-side label into PullLandActivity's durationText view from a Boolean flag.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.ui.home.PullLandActivity;

public final class PullLandFrontObserver implements Observer {
    public final PullLandActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        Boolean front = (Boolean) t;
        // Here true selects the text that MonitorCameraSwitchObserver shows for false, since this
        // flag means front while that one means rear.
        if (front) {
            activity.binding.durationText.setText("\u524d\u7f6e");
        } else {
            activity.binding.durationText.setText("\u540e\u7f6e");
        }
    }

    public PullLandFrontObserver(PullLandActivity activity) {
        this.activity = activity;
    }
}
