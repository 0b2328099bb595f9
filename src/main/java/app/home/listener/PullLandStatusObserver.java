/*
 * Shows the push on/off state in PullLandActivity's followText view, with one fixed text for true
 * and another for false. It only changes the label and does not start or stop any stream.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.ui.home.PullLandActivity;

public final class PullLandStatusObserver implements Observer {
    public final PullLandActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        Boolean enabled = (Boolean) t;
        if (enabled) {
            activity.binding.followText.setText("\u5df2\u5f00\u542f");
        } else {
            activity.binding.followText.setText("\u5df2\u5173\u95ed");
        }
    }

    public PullLandStatusObserver(PullLandActivity activity) {
        this.activity = activity;
    }
}
