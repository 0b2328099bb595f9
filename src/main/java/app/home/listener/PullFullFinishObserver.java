/*
 * Closes PullFullActivity when an Integer event LiveData carries 1. Null and every other value are
 * ignored, so only that one code ends the screen.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.ui.home.PullFullActivity;

public final class PullFullFinishObserver implements Observer {
    public final PullFullActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        Integer it = (Integer) t;
        if (it != null && it.intValue() == 1) {
            this.activity.finish();
        }
    }

    public PullFullFinishObserver(PullFullActivity activity) {
        this.activity = activity;
    }
}
