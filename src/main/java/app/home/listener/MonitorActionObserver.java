/*
 * Turns each click type the monitor view model emits into work on MonitorActivity: commands
 * through sendCommand, a preview toggle, or a quality switch that updates the pusher, both quality
 * labels, a toast and the shared AppState.quality together.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import app.state.AppState;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.calsalix.sjjkmfzs.ui.home.MonitorActivity;
import common.util.AppUtils;

import java.util.Objects;

/**
 * Dispatches monitor click types: 1 to 3 send commands, 4 toggles the preview, 5 toggles stream
 * quality.
 */
public final class MonitorActionObserver implements Observer {
    public final MonitorActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        // A null or any value outside 1 to 5 matches no branch and is ignored; a non-Integer value
        // would throw ClassCastException here.
        Integer it = (Integer) t;
        if (it != null && it.intValue() == 1) {
            activity.sendCommand(1);
        } else if (it != null && it.intValue() == 2) {
            activity.sendCommand(2);
        } else if (it != null && it.intValue() == 3) {
            // Click type 3 sends command 4, so click types and command numbers are not the same.
            activity.sendCommand(4);
        } else if (it != null && it.intValue() == 4) {
            activity.togglePreview();
        } else if (it != null && it.intValue() == 5) {
            if (activity.isPreviewing) {
                // The label shows the quality that a click switches to
                if (Objects.equals(activity.binding.tvQuality.getText(), "\u6807\u6e05")) {
                    AlivcLivePusher pusher = activity.pusher;
                    // With no pusher the mode is not changed, yet the labels, toast and AppState
                    // still switch.
                    if (pusher != null) {
                        pusher.setQualityMode(AlivcQualityModeEnum.QM_FLUENCY_FIRST);
                    }
                    activity.binding.tvQuality.setText("\u9ad8\u6e05");
                    activity.binding.tvQuality2.setText("\u9ad8\u6e05");
                    AppUtils.showToast(activity, "\u8bbe\u7f6e\u6807\u6e05\u6210\u529f");
                    AppState.quality.postValue("0");
                } else {
                    AlivcLivePusher pusher = activity.pusher;
                    if (pusher != null) {
                        pusher.setQualityMode(AlivcQualityModeEnum.QM_RESOLUTION_FIRST);
                    }
                    activity.binding.tvQuality.setText("\u6807\u6e05");
                    activity.binding.tvQuality2.setText("\u6807\u6e05");
                    AppUtils.showToast(activity, "\u8bbe\u7f6e\u9ad8\u6e05\u6210\u529f");
                    AppState.quality.postValue("1");
                }
                // Command 6 is sent after either switch, and never while the preview is off.
                activity.sendCommand(6);
            } else {
                AppUtils.showToast(activity, "\u6444\u50cf\u5934\u9884\u89c8\u672a\u5f00\u542f");
            }
        }
    }

    public MonitorActionObserver(MonitorActivity activity) {
        this.activity = activity;
    }
}
