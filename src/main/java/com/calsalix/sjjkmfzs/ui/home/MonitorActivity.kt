package com.calsalix.sjjkmfzs.ui.home

import android.os.BatteryManager
import androidx.lifecycle.lifecycleScope
import app.home.listener.MonitorCameraSwitchObserver
import app.home.listener.MonitorLockScreenObserver
import app.home.listener.MonitorOrientationObserver
import app.home.listener.MonitorPushObserver
import app.home.listener.MonitorActionObserver
import app.home.listener.MonitorRestartRunnable
import app.home.listener.MonitorStartRunnable
import app.main.module.helper.HandlerProvider
import app.net.callback.ResultCallback
import com.alivc.live.pusher.AlivcLivePushConfig
import com.alivc.live.pusher.AlivcLivePusher
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.sjjkmfzs.R
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean
import com.calsalix.sjjkmfzs.databinding.ActivityMonitorBinding
import common.util.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 推流：本机作为摄像头，按服务器上自己这条摄像头记录的设置预览和推流
 */
class MonitorActivity : MvvmActivity<ActivityMonitorBinding, MonitorViewModel>() {

    private var cameraId: String? = null // 摄像头编号

    private var cameraName: String? = null
    private var pushStreamStatus: String? = null
    private var orientationStatus: String? = null
    private var pushStreamCamera: String? = null

    @JvmField var isPreviewing: Boolean = false
    @JvmField var pusher: AlivcLivePusher? = null
    @JvmField var pushUrl: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_monitor
    }

    override fun getVariableId(): Int {
        return 8
    }

    override fun createViewModel(): MonitorViewModel {
        return provideViewModel(MonitorViewModel::class.java)
    }

    override fun initView() {
        // HomeFragment starts this screen without extras: the camera is this user's own phone, and
        // its id is the user's id (the stored token).
        cameraId = AppUtils.getToken(this)

        pusher = AlivcLivePusher()
        pusher!!.init(applicationContext, AlivcLivePushConfig())
        // The preview starts once the surface view is laid out.
        HandlerProvider.mainHandler().post(MonitorStartRunnable(this))
    }

    override fun initListener() {
        viewModel.clickType.observe(this, MonitorActionObserver(this))
        viewModel.screenOff.observe(this, MonitorLockScreenObserver(this))
        viewModel.isPlaying.observe(this, MonitorCameraSwitchObserver(this))
        viewModel.pushEnabled.observe(this, MonitorPushObserver(this))
        viewModel.loading.observe(this, MonitorOrientationObserver(this))
    }

    override fun initData() {
        lifecycleScope.launch {
            // Reads this camera's record every 5 s; MonitorInfoCallback applies what the viewer set.
            while (true) {
                AppUtils.getMonitorInfo(cameraId, AppUtils.getToken(this@MonitorActivity), MonitorInfoCallback(this@MonitorActivity))
                delay(5 * 1000)
            }
        }
    }

    fun startPreview() {
        pusher?.startPreview(binding.surfaceView)
        isPreviewing = true
        // A push switched on before the preview ran is started now.
        viewModel.pushEnabled.value = viewModel.pushEnabled.value
    }

    private fun stopPreview() {
        pusher?.stopPush()
        pusher?.stopPreview()
        isPreviewing = false
    }

    /**
     * Turns the camera preview off when it runs, else on.
     */
    fun togglePreview() {
        if (isPreviewing) {
            stopPreview()
        } else {
            startPreview()
        }
    }

    /**
     * Reports this phone's own state to the server, as the viewer reads it: camera "0" front, push
     * "0" on, orientation "1" landscape, and the battery level; type says which control sent it.
     */
    fun sendCommand(type: Int) {
        val battery = (getSystemService(BATTERY_SERVICE) as BatteryManager)
            .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        AppUtils.updateCamera(
            cameraId, if (viewModel.isPlaying.value == true) "1" else "0", battery.toString(),
            if (viewModel.pushEnabled.value == true) "0" else "1",
            cameraName, "0", if (viewModel.loading.value == true) "1" else "0", type,
            PullActivity.PullEmptyCallback()
        )
    }

    override fun onStop() {
        super.onStop()
        if (isPreviewing) {
            stopPreview()
        }
    }

    override fun onRestart() {
        super.onRestart()
        HandlerProvider.mainHandler().post(MonitorRestartRunnable(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        pusher?.destroy()
        pusher = null
    }

    class MonitorInfoCallback(private val activity: MonitorActivity) : ResultCallback {

        override fun onSuccess(result: Any?) {
            if (result == null || result !is MonitorInfoBean) {
                return
            }
            if (!result.pushStreamUrl.isNullOrEmpty()) {
                activity.pushUrl = result.pushStreamUrl
            }
            activity.cameraName = result.cameraName

            // "0" is the front camera, as on the viewer's screen; true on isPlaying is the back one.
            if (!result.pushStreamCamera.isNullOrEmpty() && result.pushStreamCamera != activity.pushStreamCamera) {
                val back = result.pushStreamCamera != "0"
                if (back != (activity.viewModel.isPlaying.value == true)) {
                    activity.pusher?.switchCamera()
                    activity.viewModel.isPlaying.value = back
                }
                activity.pushStreamCamera = result.pushStreamCamera
            }

            // "0" means the push is on.
            if (!result.pushStreamStatus.isNullOrEmpty() && result.pushStreamStatus != activity.pushStreamStatus) {
                activity.pushStreamStatus = result.pushStreamStatus
                activity.viewModel.pushEnabled.value = result.pushStreamStatus == "0"
            }

            // "1" means landscape.
            if (!result.orientationStatus.isNullOrEmpty() && result.orientationStatus != activity.orientationStatus) {
                activity.orientationStatus = result.orientationStatus
                activity.viewModel.loading.value = result.orientationStatus == "1"
            }
        }

        /**
         * Errors are dropped, and the next read 5 s later tries again.
         */
        override fun onError(code: String?, message: String?, detail: String?) {

        }
    }
}
