/*
 * LiveData observer that passes each posted string to AppUtils.showToast in the held activity; a
 * null message is passed along unchanged.
 */
package observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.base.MvvmActivity;

import common.util.AppUtils;

/**
 * ================================================
 * Activity中弹出Toast提示的Observer
 * ================================================
 */
public class ActivityToastObserver implements Observer<String> {

    /**
     * The activity is fixed at construction and used for every message.
     */
    public final MvvmActivity activity;

    public ActivityToastObserver(MvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable String msg) {
        AppUtils.showToast(activity, msg);
    }
}
