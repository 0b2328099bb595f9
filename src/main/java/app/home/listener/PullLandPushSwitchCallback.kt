package app.home.listener

import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.ui.home.PullLandActivity
import common.util.AppUtils

class PullLandPushSwitchCallback(
    private val activity: PullLandActivity,
    private val pushStreamStatus: String
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        val state = activity.viewModel.pushStatusLive
        // Flips pushStatusLive only after success; the value must already be non-null.
        state.value = !state.value!!
        // Keeps the value that was sent for the next report.
        activity.pushStreamStatus = pushStreamStatus
        AppUtils.showToast(activity, "切换中，请稍等...")
    }

    override fun onError(code: String?, msg: String?, c: String?) {
        AppUtils.showToast(activity, "出现错误，请稍后重试")
    }
}
