/*
 * Shows a toast telling the user whether the focus request sent from PullActivity succeeded.
 */
package app.home.listener

import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.ui.home.PullActivity
import common.util.AppUtils

class PullFocusCallback(
    private val activity: PullActivity
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        AppUtils.showToast(activity, "聚焦中，请稍等...")
    }

    override fun onError(code: String?, msg: String?, c: String?) {
        AppUtils.showToast(activity, "聚焦失败，请稍后重试")
    }
}
