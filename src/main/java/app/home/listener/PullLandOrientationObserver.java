/*
 * Writes an orientation label into PullLandActivity's currentTimeText from a Boolean flag, where
 * true means portrait, and logs every value at error level under BaseActivity.TAG.
 */
package app.home.listener;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.base.BaseActivity;
import com.calsalix.sjjkmfzs.ui.home.PullLandActivity;

public final class PullLandOrientationObserver implements Observer {
    public final PullLandActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        Boolean portrait = (Boolean) t;
        // The log runs before unboxing, so a null value is logged and then throws in the if test.
        Log.e(BaseActivity.TAG, "initListener: " + portrait);
        if (portrait) {
            activity.binding.currentTimeText.setText("\u7ad6\u5c4f");
        } else {
            activity.binding.currentTimeText.setText("\u6a2a\u5c4f");
        }
    }

    public PullLandOrientationObserver(PullLandActivity activity) {
        this.activity = activity;
    }
}
