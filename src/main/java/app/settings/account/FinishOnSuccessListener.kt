/*
 * Closes the settings screen once the ad SDK reports that the user-info refresh succeeded; on
 * error the screen stays open.
 */
package app.settings.account

import com.hhjz.adlib.adUtils.interceptors.RequestResultListener
import com.calsalix.sjjkmfzs.ui.mine.SettingActivity

class FinishOnSuccessListener(private val activity: SettingActivity) : RequestResultListener {
    override fun success() {
        activity.finish()
    }

    override fun error(message: String?) {
        // ignore
    }
}
