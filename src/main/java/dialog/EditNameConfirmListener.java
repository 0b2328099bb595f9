/*
 * Confirms the camera rename. It always closes the dialog, then, when a callback exists, reads the
 * typed name. It asks AdLoader for an interstitial in the callback's PullActivity. An empty name
 * only shows a toast. Otherwise it requests monitor info for the activity's cameraId with its
 * token and hands the new name to a PullRenameInfoCallback.
 */
package dialog;

import android.view.View;

import com.calsalix.sjjkmfzs.ui.home.PullActivity;

import app.ads.helper.AdLoader;
import app.home.listener.PullRenameDialogCallback;
import app.home.listener.PullRenameInfoCallback;
import common.util.AppUtils;

public final class EditNameConfirmListener implements View.OnClickListener {
    public final EditNameDialog.EditNameCallback callback;
    public final EditNameDialog dialog;

    @Override
    public final void onClick(View view) {
        // The dismiss runs before the callback check, so the dialog closes even when the callback
        // is null.
        dialog.dialog.dismiss();

        if (callback != null) {
            String name = dialog.binding.etName.getText().toString();

            // callback must be a PullRenameDialogCallback; it supplies the activity used for the ad, the
            // toast and the request.
            PullActivity activity = ((PullRenameDialogCallback) callback).activity;

            // The ad request runs before the name is checked, so it fires for empty input too.
            AdLoader.getInstance().loadInnerAd(activity, 7, "摄像头备注确认插屏", null);
            // Only length is checked, so a name made only of spaces is sent as is.
            if (name.length() == 0) {
                AppUtils.showToast(activity, "请输入摄像头名称");
            } else {
                AppUtils.getMonitorInfo(activity.cameraId, AppUtils.getToken(activity), new PullRenameInfoCallback(activity, name));
            }

        }
    }

    public EditNameConfirmListener(EditNameDialog editNameDialog, EditNameDialog.EditNameCallback editNameCallback) {
        this.dialog = editNameDialog;
        this.callback = editNameCallback;
    }
}
