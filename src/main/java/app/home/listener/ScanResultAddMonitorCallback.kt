/*
 * Result callback for adding a monitor from the scan result screen: on success it shows a toast,
 * removes the title with GONE so it frees its space, and shows the tip and detail texts; on error
 * only a toast.
 */
package app.home.listener

import android.view.View
import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.ui.home.ScanResultActivity
import common.util.AppUtils

class ScanResultAddMonitorCallback(
    private val activity: ScanResultActivity
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        AppUtils.showToast(activity, "添加监控成功")
        activity.binding.titleText.visibility = View.GONE
        activity.binding.tipText.visibility = View.VISIBLE
        activity.binding.detailText.visibility = View.VISIBLE
    }

    override fun onError(code: String?, message: String?, detail: String?) {
        AppUtils.showToast(activity, "添加监控失败，请稍后重试")
    }
}
