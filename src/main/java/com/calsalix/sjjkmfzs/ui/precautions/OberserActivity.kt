/*
 * Requests a camera list with the stored token and starts a scan once camera permission is
 * granted. initData sends the list response to MonitorListCallback, and initListener passes
 * resultLiveData values to CameraPermissionObserver. Results from the scan come back to
 * ScanResultCallback, and results from dataLauncher go to ActivityRefreshCallback.
 */
package com.calsalix.sjjkmfzs.ui.precautions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.calsalix.sjjkmfzs.R
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.sjjkmfzs.adapter.MonitorAdapter
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean
import com.calsalix.sjjkmfzs.databinding.ActivityOberserBinding
import dialog.PermissionDialog
import com.yzq.zxinglibrary.android.CaptureActivity
import common.util.AppUtils
import app.precautions.listener.ActivityRefreshCallback
import app.precautions.listener.CameraPermissionObserver
import app.precautions.listener.MonitorListCallback
import app.precautions.listener.ScanResultCallback

class OberserActivity: MvvmActivity<ActivityOberserBinding, OberserViewModel>() {

    /**
     * Within this class only onRequestPermissionsResult reads it, and it dismisses the dialog when
     * both the field and its dialog are non-null.
     */
    @JvmField var permissionDialog: PermissionDialog? = null

    @JvmField var monitorAdapter: MonitorAdapter? = null
    /**
     * The list is a val, so its contents can change but the reference never does, and anything
     * holding it sees the updates.
     */
    @JvmField val monitorList = ArrayList<MonitorInfoBean>()

    /**
     * Both launchers are registered in property initializers, during construction, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    @JvmField val dataLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityRefreshCallback(this))

    val captureLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScanResultCallback(this))

    override fun createViewModel(): OberserViewModel{
        return  provideViewModel(OberserViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_oberser
    }

    override fun getVariableId(): Int {
        return 9
    }

    override fun initListener() {
        viewModel.resultLiveData.observe(this, CameraPermissionObserver(this))
    }
    override fun initView() {

    }

    override fun initData() {
       AppUtils.requestCameraList(AppUtils.getToken(this), MonitorListCallback(this))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        /**
         * 假如权限对话框显示了 需要关闭
         */
        permissionDialog?.dialog?.let {
            it.dismiss()
        }
        // Only request code 100 is acted on. Any other code ends here once the dialog has been
        // dismissed.
        when (requestCode) {
            100 -> {
                // Reads the current permission state rather than grantResults, so a cancelled
                // request with an empty grantResults counts as a denial.
                val hasCameraPermission = ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                /**
                 * 重置 假如申请权限成功
                 */
                if(hasCameraPermission){
                    AppUtils.setPermissionDenied(this, false)
                }
                if (hasCameraPermission) {
                    startCapture()
                } else {
                     AppUtils.setPermissionDenied(this, true)
                }
            }
            else -> {}
        }
    }

    fun startCapture(){
        val intent = Intent(this@OberserActivity, CaptureActivity::class.java)
        val config = n.c0.a.b.a()
        config.a = true
        config.b = false
        config.e = false
        config.g = R.color.scan_frame
        config.h = R.color.transparent
        config.i = R.color.scan_frame
        config.f = true
        config.d = false
        config.c = true
        // The config goes in as the "zxingConfig" extra, so its class must be Serializable or
        // Parcelable for putExtra to accept it.
        intent.putExtra("zxingConfig", config)
        // Launching through captureLauncher sends the scan result to ScanResultCallback rather
        // than to onActivityResult.
        captureLauncher.launch(intent)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
