package app.home.listener

import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.ui.home.PullActivity
import common.util.AppUtils

class PullCameraSwitchCallback(
    private val activity: PullActivity,
    private val pushStreamCamera: String
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        val state = activity.viewModel.cameraOnlineLive
        // Flips cameraOnlineLive only after success; the value must already be non-null.
        state.value = !state.value!!
        // Keeps the value that was sent for the next report.
        activity.pushStreamCamera = pushStreamCamera
        AppUtils.showToast(activity, "切换中，请稍等...")
    }

    override fun onError(code: String?, msg: String?, c: String?) {
        AppUtils.showToast(activity, "切换失败，请稍后重试")
    }
}
