/*
 * Reflects a Boolean camera-side flag from a LiveData onto MonitorActivity, writing the same text
 * to both camera labels so the two copies of the control always agree.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.ui.home.MonitorActivity;

public final class MonitorCameraSwitchObserver implements Observer {
    public final MonitorActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        // The cast and unboxing expect a non-null Boolean; a null value would throw a
        // NullPointerException in the if test.
        Boolean rear = (Boolean) t;
        if (rear) {
            activity.binding.tvCamera.setText("\u540e\u7f6e");
            activity.binding.tvCamera2.setText("\u540e\u7f6e");
        } else {
            activity.binding.tvCamera.setText("\u524d\u7f6e");
            activity.binding.tvCamera2.setText("\u524d\u7f6e");
        }
    }

    public MonitorCameraSwitchObserver(MonitorActivity activity) {
        this.activity = activity;
    }
}
