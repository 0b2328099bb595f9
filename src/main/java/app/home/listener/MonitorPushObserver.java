/*
 * Starts or stops the AlivcLivePusher stream when a Boolean push flag changes, and updates both
 * push-status labels. While activity.isPreviewing is false, every change is ignored, including the
 * labels.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.alivc.live.pusher.AlivcLivePusher;
import com.calsalix.sjjkmfzs.ui.home.MonitorActivity;

public final class MonitorPushObserver implements Observer {
    public final MonitorActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        Boolean enabled = (Boolean) t;
        // Outside preview, the change is dropped, not queued, and this observer does not replay it
        // when preview starts.
        if (activity.isPreviewing) {
            if (enabled) {
                AlivcLivePusher pusher = activity.pusher;
                // The labels are set even when pusher is null, so they show the requested state,
                // not whether a push began.
                if (pusher != null) {
                    pusher.startPush(activity.pushUrl);
                }
                activity.binding.tvPushStatus.setText("\u5df2\u5f00\u542f");
                activity.binding.tvPushStatus2.setText("\u5df2\u5f00\u542f");
            } else {
                AlivcLivePusher pusher = activity.pusher;
                if (pusher != null) {
                    pusher.stopPush();
                }
                activity.binding.tvPushStatus.setText("\u5df2\u5173\u95ed");
                activity.binding.tvPushStatus2.setText("\u5df2\u5173\u95ed");
            }
        }
    }

    public MonitorPushObserver(MonitorActivity activity) {
        this.activity = activity;
    }
}
