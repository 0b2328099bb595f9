/*
 * TipDialog callback run after the user confirms. It asks HHADSDK to delete the user and passes
 * GetUserInfoAfterDeleteListener, which requests fresh user info once the deletion succeeds.
 */
package app.settings.account;

import com.hhjz.adlib.HHADSDK;
import com.calsalix.sjjkmfzs.ui.mine.AboutUsActivity;

import dialog.TipDialog;

public class CancelAccountConfirmCallback implements TipDialog.TipCallback {

    public final AboutUsActivity activity;

    public CancelAccountConfirmCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        HHADSDK.deleteUser(activity, new GetUserInfoAfterDeleteListener(activity));
    }
}
