/*
 * TipDialog callback run after the user confirms. It calls HHADSDK.loginOut with
 * GetUserInfoAfterLogoutListener, which requests fresh user info once logout succeeds.
 */
package app.settings.account;

import com.hhjz.adlib.HHADSDK;
import com.calsalix.sjjkmfzs.ui.mine.AboutUsActivity;

import dialog.TipDialog;

public class LogoutConfirmCallback implements TipDialog.TipCallback {

    public final AboutUsActivity activity;

    public LogoutConfirmCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        HHADSDK.loginOut(activity, new GetUserInfoAfterLogoutListener(activity));
    }
}
