package app.home.listener

import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.ui.home.PullLandActivity
import common.util.AppUtils

class PullLandCameraSwitchCallback(
    private val activity: PullLandActivity,
    private val pushStreamCamera: String
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        // Flips cameraOnlineLive, not pushStatusLive, only after success; the value must already
        // be non-null.
        val state = activity.viewModel.cameraOnlineLive
        state.value = !state.value!!
        // Keeps the value that was sent for the next report.
        activity.pushStreamCamera = pushStreamCamera
        AppUtils.showToast(activity, "切换中，请稍等...")
    }

    override fun onError(code: String?, msg: String?, c: String?) {
        AppUtils.showToast(activity, "切换失败，请稍后重试")
    }
}
