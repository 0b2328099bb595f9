package app.home.listener

import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean
import com.calsalix.sjjkmfzs.ui.home.PullActivity
import common.util.AppUtils

class PullRenameInfoCallback(
    private val activity: PullActivity,
    private val cameraName: String
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        // Sends the fetched pushStream and orientation values back as received, with cameraName, "0"
        // and 0. PullRenameCallback shows the toast and the screen stays open.
        if (msg is MonitorInfoBean) {
            AppUtils.updateCamera(
                activity.cameraId,
                msg.pushStreamCamera,
                msg.pushStreamElectricity,
                msg.pushStreamStatus,
                cameraName,
                "0",
                msg.orientationStatus,
                0,
                PullRenameCallback(activity)
            )
        } else {
            AppUtils.showToast(activity, "出现错误，请稍后重试")
        }
    }

    override fun onError(code: String?, msg: String?, c: String?) {
        AppUtils.showToast(activity, "出现错误，请稍后重试")
    }
}
