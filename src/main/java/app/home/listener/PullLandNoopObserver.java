package app.home.listener;

import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.ui.home.PullLandActivity;

/**
 * Observer whose onChanged ignores every value, null included.
 */
public final class PullLandNoopObserver implements Observer {
    public final PullLandActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        // Changes of this value need no UI update here
    }

    public PullLandNoopObserver(PullLandActivity activity) {
        this.activity = activity;
    }
}
