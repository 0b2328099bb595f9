/*
 * Result callback for a landscape orientation switch request: it only shows a toast, one on
 * success and another on error, and changes no state.
 */
package app.home.listener

import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.ui.home.PullLandActivity
import common.util.AppUtils

class PullLandOrientationSwitchCallback(
    private val activity: PullLandActivity,
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        AppUtils.showToast(activity, "切换中，请稍等...")
    }

    override fun onError(code: String?, msg: String?, c: String?) {
        AppUtils.showToast(activity, "切换失败，请稍后重试")
    }
}
