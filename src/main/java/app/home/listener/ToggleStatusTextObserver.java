/*
 * Observer that writes one of two fixed texts into followText of the activity's binding, chosen by
 * the Boolean it receives.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.ui.home.PullActivity;

public final class ToggleStatusTextObserver implements Observer {
    public final PullActivity activity;

    public ToggleStatusTextObserver(PullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value must be a non-null Boolean: the cast fails for other types, and unboxing null
        // in the if throws NullPointerException.
        Boolean enabled = (Boolean) obj;
        if (enabled) {
            activity.binding.followText.setText("\u5df2\u5f00\u542f");
        } else {
            activity.binding.followText.setText("\u5df2\u5173\u95ed");
        }
    }
}
