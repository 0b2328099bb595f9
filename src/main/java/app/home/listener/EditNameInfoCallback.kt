/*
 * Turns the camera info fetched before a rename into the rename request. A MonitorInfoBean result
 * goes with cameraName to AppUtils.updateCamera for activity.cameraCode, and EditNameCallback then
 * handles that second result. Any other success value and any error end in the same retry toast.
 */
package app.home.listener

import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean
import com.calsalix.sjjkmfzs.ui.home.EditNameActivity
import common.util.AppUtils

class EditNameInfoCallback(
    private val activity: EditNameActivity,
    private val cameraName: String
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        // Sends the fetched pushStream and orientation values back as received, along with
        // cameraName, "0" and 0. EditNameCallback then reports the result.
        if (msg is MonitorInfoBean) {
            AppUtils.updateCamera(
                activity.cameraCode,
                msg.pushStreamCamera,
                msg.pushStreamElectricity,
                msg.pushStreamStatus,
                cameraName,
                "0",
                msg.orientationStatus,
                0,
                EditNameCallback(activity)
            )
        } else {
            // A null msg also lands here, since the is-check fails on null.
            AppUtils.showToast(activity, "出现错误，请稍后重试")
        }
    }

    override fun onError(code: String?, msg: String?, c: String?) {
        AppUtils.showToast(activity, "出现错误，请稍后重试")
    }
}
