/*
 * Confirm button of the delete-account dialog sends the delete request through the tracking
 * manager, wrapping a DeleteAccountCallback so the result returns to the settings screen; cancel
 * does nothing.
 */
package app.settings.account

import app.data.DeleteCallbackWrapper
import app.net.callback.ResultCallback
import com.calsalix.lib_trackz.TrackManager
import com.calsalix.sjjkmfzs.ui.mine.SettingActivity
import dialog.CommonDialog

class DeleteAccountClickListener(private val activity: SettingActivity) : CommonDialog.DialogButtonListener {
    override fun onPrimary() {
        val callback: ResultCallback = DeleteAccountCallback(activity)
        TrackManager.getInstance().delInfo(DeleteCallbackWrapper(callback))
    }

    override fun onSecondary() {
        // ignore
    }
}
