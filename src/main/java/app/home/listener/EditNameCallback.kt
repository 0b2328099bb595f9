/*
 * Reports the result of a rename request from EditNameActivity with a toast.
 */
package app.home.listener

import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.ui.home.EditNameActivity
import common.util.AppUtils

class EditNameCallback(
    private val activity: EditNameActivity,
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        //修改名称成功
        AppUtils.showToast(activity, "修改名称成功")
        // The screen closes only on success; on failure it stays open so the user can try again.
        activity.finish()
    }

    override fun onError(code: String?, msg: String?, c: String?) {
        AppUtils.showToast(activity, "修改名称失败，请稍后重试")
    }
}
