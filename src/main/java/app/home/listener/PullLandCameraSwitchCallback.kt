package app.home.listener

import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.ui.home.PullLandActivity
import common.util.AppUtils

class PullLandCameraSwitchCallback(
    private val activity: PullLandActivity,
    private val cameraId: String
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        // Flips pushStreamStatus, not pushStreamCamera, only after success; the value must already
        // be non-null.
        val state = activity.viewModel.pushStreamStatus
        state.value = !state.value!!
        // Records which camera the flipped state belongs to.
        activity.pushStreamStatusCameraId = cameraId
        AppUtils.showToast(activity, "切换中，请稍等...")
    }

    override fun onError(code: String?, msg: String?, c: String?) {
        AppUtils.showToast(activity, "切换失败，请稍后重试")
    }
}
