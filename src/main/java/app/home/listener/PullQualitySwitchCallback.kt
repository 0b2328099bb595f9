package app.home.listener

import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.ui.home.PullActivity
import common.util.AppUtils

class PullQualitySwitchCallback(
    private val activity: PullActivity
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        AppUtils.showToast(activity, "切换中，请稍等...")
    }

    /**
     * Failures are silent here, unlike PullOrientationSwitchCallback, which shows a toast for them.
     */
    override fun onError(code: String?, msg: String?, c: String?) {
    }
}
