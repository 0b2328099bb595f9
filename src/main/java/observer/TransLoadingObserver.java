/*
 * Shows or hides the activity's transparent loading view. It inflates the ViewStub on first use
 * and caches the result in activity.loadingTransView. Each event sets the visibility and starts or
 * stops the loading drawable to match.
 */
package observer;

import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.R;
import com.calsalix.basemvvm.base.BaseActivity;
import com.calsalix.basemvvm.base.MvvmActivity;

/**
 *  显示或隐藏透明加载视图
 */
public class TransLoadingObserver implements Observer<Boolean> {

    public final MvvmActivity activity;

    public TransLoadingObserver(MvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Boolean visible) {
        Log.v(BaseActivity.TAG, "view postShowTransLoadingViewEvent start...");
        // A ViewStub inflates only once, so later events reuse the cached view.
        if (activity.loadingTransView == null) {
            activity.loadingTransView = activity.transLoadingViewStub.inflate().findViewById(R.id.view_trans_loading);
        }
        activity.loadingTransView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The animation runs only while the view is visible; a null value throws on unboxing.
        if (visible) {
            activity.loadingTransView.loadingDrawable.start();
        } else {
            activity.loadingTransView.loadingDrawable.stop();
        }

    }
}
