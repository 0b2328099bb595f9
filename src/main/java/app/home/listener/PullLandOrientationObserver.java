package app.home.listener;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.base.BaseActivity;
import com.calsalix.sjjkmfzs.databinding.ActivityPullBinding;
import com.calsalix.sjjkmfzs.ui.home.PullLandActivity;

/**
 * Updates the orientation label and logs each value at error level under BaseActivity.TAG.
 */
public final class PullLandOrientationObserver implements Observer {
    public final PullLandActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        PullLandActivity activity = this.activity;
        Boolean it = (Boolean) t;
        Log.e(BaseActivity.TAG, "initListener: " + it);
        // For the same flag the texts are opposite to MonitorOrientationObserver. Null fails
        // unboxing.
        if (it) {
            ((ActivityPullBinding) activity.binding).currentTimeText.setText("\u7ad6\u5c4f");
        } else {
            ((ActivityPullBinding) activity.binding).currentTimeText.setText("\u6a2a\u5c4f");
        }
    }

    public PullLandOrientationObserver(PullLandActivity activity) {
        this.activity = activity;
    }
}
