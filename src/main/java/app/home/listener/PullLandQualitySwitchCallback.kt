package app.home.listener

import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.ui.home.PullLandActivity
import common.util.AppUtils

class PullLandQualitySwitchCallback(
    private val activity: PullLandActivity,
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        AppUtils.showToast(activity, "切换中，请稍等...")
    }

    /**
     * Errors pass silently, unlike PullLandOrientationSwitchCallback, which shows a failure toast.
     */
    override fun onError(code: String?, msg: String?, c: String?) {
    }
}
