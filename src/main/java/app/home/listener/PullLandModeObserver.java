/*
 * Dispatches Integer action codes from PullLandActivity's event LiveData. Code 1 opens
 * PullFullActivity and 2 opens LearnActivity. Codes 3 to 7 each send the camera's full settings
 * through AppUtils.updateCamera with one field changed and a callback for that action, and 5 also
 * replaces this screen with PullActivity. Null and other codes do nothing.
 */
package app.home.listener;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.state.AppState;
import com.calsalix.sjjkmfzs.ui.home.PullActivity;
import com.calsalix.sjjkmfzs.ui.home.PullFullActivity;
import com.calsalix.sjjkmfzs.ui.home.PullLandActivity;
import com.calsalix.sjjkmfzs.ui.mine.LearnActivity;
import common.util.AppUtils;

import java.util.Objects;

public final class PullLandModeObserver implements Observer {
    public final PullLandActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        Integer it = (Integer) t;
        // Flags are compared to Boolean.FALSE, so a null flag counts as on.
        String code = "";
        if (it != null && it.intValue() == 1) {
            Intent intent = new Intent(activity, PullFullActivity.class);
            // The full-screen view gets an empty code, unlike branch 5, which passes cameraCode.
            intent.putExtra("code", "");
            activity.startActivity(intent);
        } else if (it != null && it.intValue() == 2) {
            activity.startActivity(new Intent(activity, LearnActivity.class));
        } else if (it != null && it.intValue() == 3) {
            String cameraValue;
            // cameraOnlineLive false gives "0"; true or null gives "1".
            if (Objects.equals(activity.viewModel.cameraOnlineLive.getValue(), Boolean.FALSE)) {
                cameraValue = "0";
            } else {
                cameraValue = "1";
            }
            // cameraValue takes the second argument's place, where other branches pass
            // pushStreamCamera; for example, cameraOnlineLive false sends "0". The same value goes
            // to PullLandCameraSwitchCallback, so the callback sees what was sent.
            AppUtils.updateCamera(activity.cameraCode, cameraValue, activity.cameraElectricity, activity.pushStreamStatus, activity.cameraName, "0", activity.orientationStatus, 1, new PullLandCameraSwitchCallback(activity, cameraValue));
        } else if (it != null && it.intValue() == 4) {
            String soundValue;
            // Same rule for pushStatusLive: false gives "0", anything else "1".
            if (Objects.equals(activity.viewModel.pushStatusLive.getValue(), Boolean.FALSE)) {
                soundValue = "0";
            } else {
                soundValue = "1";
            }
            // soundValue replaces the fourth argument, where other branches pass pushStreamStatus;
            // the rest of the settings are resent unchanged.
            AppUtils.updateCamera(activity.cameraCode, activity.pushStreamCamera, activity.cameraElectricity, soundValue, activity.cameraName, "0", activity.orientationStatus, 1, new PullLandPushSwitchCallback(activity, soundValue));
        } else if (it != null && it.intValue() == 5) {
            // Sends "0" in the orientation slot instead of orientationStatus; PullActivity is
            // opened right after this call returns, not from its callback.
            AppUtils.updateCamera(activity.cameraCode, activity.pushStreamCamera, activity.cameraElectricity, activity.pushStreamStatus, activity.cameraName, "0", "0", 1, new PullLandOrientationSwitchCallback(activity));
            String currentCode = activity.cameraCode;
            if (currentCode != null) {
                code = currentCode;
            }
            Intent intent = new Intent(activity, PullActivity.class);
            intent.putExtra("code", code);
            activity.startActivity(intent);
            // finish() after startActivity takes this landscape screen off the back stack, so Back
            // does not return to it.
            activity.finish();
        } else if (it != null && it.intValue() == 6) {
            // The only branch that sends "1" as the sixth argument; every other updateCamera call
            // here sends "0".
            AppUtils.updateCamera(activity.cameraCode, activity.pushStreamCamera, activity.cameraElectricity, activity.pushStreamStatus, activity.cameraName, "1", activity.orientationStatus, 1, new PullLandFocusCallback(activity));
        } else if (it != null && it.intValue() == 7) {
            // The label shows the quality that a click switches to
            if (Objects.equals(activity.binding.likeCountText.getText(), "\u6807\u6e05")) {
                // The label flips between two texts and AppState.quality gets "0" or "1" to match;
                // postValue delivers it to observers on a later main-thread pass, not at once.
                activity.binding.likeCountText.setText("\u9ad8\u6e05");
                AppState.quality.postValue("0");
            } else {
                activity.binding.likeCountText.setText("\u6807\u6e05");
                AppState.quality.postValue("1");
            }
            // The quality is not in the request itself; only AppState.quality carries it, and the
            // request resends the current settings.
            AppUtils.updateCamera(activity.cameraCode, activity.pushStreamCamera, activity.cameraElectricity, activity.pushStreamStatus, activity.cameraName, "0", activity.orientationStatus, 1, new PullLandQualitySwitchCallback(activity));
        }
    }

    public PullLandModeObserver(PullLandActivity activity) {
        this.activity = activity;
    }
}
