/*
 * Handles the account deletion request. A failure logs and toasts the server message. A success
 * toasts a confirmation, then calls loginByWx with an empty string and sends that result to a
 * LoginResultCallback that skips the logout toast.
 */
package app.settings.account

import android.util.Log
import app.data.LoginCallbackWrapper
import app.net.callback.ResultCallback
import common.util.AppUtils
import com.calsalix.lib_trackz.TrackManager
import com.calsalix.sjjkmfzs.ui.mine.SettingActivity

class DeleteAccountCallback(private val activity: SettingActivity) : ResultCallback {
    override fun onError(code: String?, message: String?, data: String?) {
        Log.e("lzy", "onError: $message")
        AppUtils.showToast(activity.context, message)
    }

    override fun onSuccess(result: Any?) {
        Log.d("lzy", "onSuccess: ")
        AppUtils.showToast(activity.context, "注销成功")
        val callback: ResultCallback = LoginResultCallback(showLogoutToast = false, activity)
        TrackManager.getInstance().loginByWx("", LoginCallbackWrapper(callback))
    }
}
