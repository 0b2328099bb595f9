/*
 * Shows a toast with the result of a rename sent from PullActivity; unlike EditNameCallback, it
 * never closes the screen.
 */
package app.home.listener

import app.net.callback.ResultCallback
import com.calsalix.sjjkmfzs.ui.home.PullActivity
import common.util.AppUtils

class PullRenameCallback(
    private val activity: PullActivity
) : ResultCallback {

    override fun onSuccess(msg: Any?) {
        //修改名称成功
        AppUtils.showToast(activity, "修改名称成功")
    }

    override fun onError(code: String?, msg: String?, c: String?) {
        AppUtils.showToast(activity, "修改名称失败，请稍后重试")
    }
}
