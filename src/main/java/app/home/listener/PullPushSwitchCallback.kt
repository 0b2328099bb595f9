/*
 * Result callback for a push-stream switch request from the pull page: on success it flips
 * pushStatusLive, records the sent status on the activity and shows a toast; on error it only
 * shows a toast.
 */
package app.home.listener

import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.ui.home.PullActivity
import common.util.AppUtils

class PullPushSwitchCallback(
    private val activity: PullActivity,
    private val pushStreamStatus: String
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        val state = activity.viewModel.pushStatusLive
        // Toggles pushStatusLive, not cameraOnlineLive; the value must already be non-null.
        state.value = !state.value!!
        activity.pushStreamStatus = pushStreamStatus
        AppUtils.showToast(activity, "切换中，请稍等...")
    }

    override fun onError(code: String?, msg: String?, c: String?) {
        AppUtils.showToast(activity, "出现错误，请稍后重试")
    }
}
