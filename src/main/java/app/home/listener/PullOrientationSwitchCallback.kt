/*
 * Whatever the request returns, success shows only a progress toast and ignores msg, and an error
 * ignores code, msg and c, so no activity state changes.
 */
package app.home.listener

import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.ui.home.PullActivity
import common.util.AppUtils

/**
 * A toast-only callback; unlike PullQualitySwitchCallback, it also reports failures.
 */
class PullOrientationSwitchCallback(
    private val activity: PullActivity
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        AppUtils.showToast(activity, "切换中，请稍等...")
    }

    override fun onError(code: String?, msg: String?, c: String?) {
        AppUtils.showToast(activity, "切换失败，请稍后重试")
    }
}
