/*
 * Handles the add-monitor response for HomeFragment: on success it shows a toast and asks for a
 * fresh camera list, which CameraListCallback then loads into the fragment.
 */
package app.home.listener

import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.ui.home.HomeFragment
import common.util.AppUtils

class HomeAddMonitorCallback(
    private val fragment: HomeFragment
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        // baseActivity is null once detached, so the toast and the list refresh are skipped.
        val activity = fragment.baseActivity
        if (activity != null) {
            AppUtils.showToast(activity, "添加监控成功")
        }
        //请求刷新相机列表
        AppUtils.requestCameraList(
            AppUtils.getToken(activity ?: return),
            CameraListCallback(fragment)
        )
    }

    /**
     * A failure only shows a toast; the camera list is not requested again.
     */
    override fun onError(code: String?, msg: String?, c: String?) {
        val activity = fragment.baseActivity
        if (activity != null) {
            AppUtils.showToast(activity, "添加监控失败，请稍后重试")
        }
    }
}
