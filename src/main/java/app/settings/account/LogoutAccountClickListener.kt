/*
 * Confirm button of the logout dialog calls loginByWx with an empty string and hands the result to
 * LoginResultCallback with the logout toast enabled; cancel does nothing.
 */
package app.settings.account

import com.calsalix.lib_trackz.TrackManager
import com.calsalix.sjjkmfzs.ui.mine.SettingActivity
import app.data.LoginCallbackWrapper
import app.net.callback.ResultCallback
import dialog.CommonDialog

class LogoutAccountClickListener(private val activity: SettingActivity) : CommonDialog.DialogButtonListener {
    override fun onPrimary() {
        val callback: ResultCallback = LoginResultCallback(showLogoutToast = true, activity)
        TrackManager.getInstance().loginByWx("", LoginCallbackWrapper(callback))
    }

    override fun onSecondary() {
        // ignore
    }
}
