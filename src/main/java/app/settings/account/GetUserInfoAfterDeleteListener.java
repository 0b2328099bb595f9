/*
 * Result listener for HHADSDK.deleteUser. On success it requests fresh user info through
 * HHADSDK.getUserInfo with the activity; on error it does nothing, so no message reaches the user.
 */
package app.settings.account;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.calsalix.sjjkmfzs.ui.mine.AboutUsActivity;

public class GetUserInfoAfterDeleteListener implements RequestResultListener {

    public final AboutUsActivity activity;

    public GetUserInfoAfterDeleteListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        HHADSDK.getUserInfo(activity);
    }

    @Override
    public void error(String msg) {
        // failures are ignored
    }
}
