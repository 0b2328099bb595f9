/*
 * Final step shared by logout and account deletion once loginByWx with an empty string returns.
 * Success clears cached user data and local data, toasts if asked, then refreshes user info in the
 * ad SDK; the screen closes only if that refresh succeeds. An error toasts a network hint and
 * closes the screen at once.
 */
package app.settings.account

import app.data.cache.UserCacheCleaner
import app.net.callback.ResultCallback
import app.data.clean.LocalDataCleaner
import common.util.AppUtils
import com.hhjz.adlib.HHADSDK
import com.calsalix.sjjkmfzs.ui.mine.SettingActivity

class LoginResultCallback(
    private val showLogoutToast: Boolean,
    private val settingActivity: SettingActivity
) : ResultCallback {
    override fun onError(code: String, message: String, data: String) {
        AppUtils.showToast(settingActivity.applicationContext, "请先检查网络")
        settingActivity.finish()
    }

    override fun onSuccess(result: Any) {
        UserCacheCleaner.clear()
        LocalDataCleaner.clear()
        if (showLogoutToast) {
            AppUtils.showToast(settingActivity.context, "退出登录成功")
        }
        HHADSDK.flushUserInfo(settingActivity.context, FinishOnSuccessListener(settingActivity))
    }
}
