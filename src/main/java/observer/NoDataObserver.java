/*
 * Shows or hides the activity's no-data view. It inflates the ViewStub on the first event and
 * caches the view in activity.noDataView, so later events only toggle visibility.
 */
package observer;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.R;
import com.calsalix.basemvvm.base.MvvmActivity;

/**
 *  显示或隐藏无数据视图
 */
public class NoDataObserver implements Observer<Boolean> {

    public final MvvmActivity activity;

    public NoDataObserver(MvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Boolean visible) {
        // A ViewStub can be inflated only once, so the cached view guards the inflate call.
        if (activity.noDataView == null) {
            activity.noDataView = activity.noDataViewStub.inflate().findViewById(R.id.view_no_data);
        }
        // A null Boolean throws NullPointerException here when it is unboxed.
        activity.noDataView.setVisibility(visible ? View.VISIBLE : View.GONE);

    }
}
