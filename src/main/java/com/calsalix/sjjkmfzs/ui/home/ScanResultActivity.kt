/*
 * Shows a scanned camera code and checks whether that camera is already in the account's camera
 * list. initView reads the code from the intent. initData shows the code at once and requests the
 * list with the stored token. When the response arrives, a match hides the title and shows the tip
 * and detail texts instead.
 */
package com.calsalix.sjjkmfzs.ui.home

import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.sjjkmfzs.R
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean
import com.calsalix.sjjkmfzs.databinding.ActivityScanResultBinding
import app.home.listener.ScanResultObserver
import common.util.AppUtils
import app.net.callback.ResultCallback
import org.json.JSONArray

class ScanResultActivity : MvvmActivity<ActivityScanResultBinding, ScanResultViewModel>() {

    companion object {
        const val DEFAULT_ID: Int = 0
    }

    @JvmField var cameraId: String? = null
    /**
     * A TypeToken subclass that keeps the generic list type, which Gson needs in order to parse
     * the array into MonitorInfoBean items.
     */
    class CameraListType: TypeToken<ArrayList<MonitorInfoBean?>?>()

    override fun initListener() {
        viewModel.resultLiveData.observe(this, ScanResultObserver(this))
    }

    override fun initView() {
        cameraId = intent.getStringExtra("code")

    }

    override fun initData() {
        AppUtils.requestCameraList(
            AppUtils.getToken(this),
            object : ResultCallback {
                override fun onSuccess(data: Any?) {
                    // Anything other than a non-empty JSONArray, and any error, leaves the layout
                    // as it was.
                    if (data is JSONArray && !TextUtils.isEmpty(data.toString())) {
                        val cameraList: ArrayList<MonitorInfoBean?>? = Gson().fromJson(
                            data.toString(),
                            CameraListType().getType()
                        )
                        if (!cameraList.isNullOrEmpty()) {
                            // Matching compares cameraId strings by equality, so a null code
                            // matches only entries whose cameraId is null.
                            val existList = cameraList.filter { it!!.cameraId == cameraId }
                            for (camera in existList) {
                                if (camera!!.cameraId == cameraId) {
                                    binding.titleText.visibility = View.GONE
                                    binding.tipText.visibility = View.VISIBLE
                                    binding.detailText.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }

                override fun onError(
                    code: String?,
                    message: String?,
                    detail: String?
                ) {
                }

            })
        // Set right after the request is sent, so the code shows before the list arrives.
        binding.actionText.text = cameraId

    }

    override fun createViewModel(): ScanResultViewModel {
        return provideViewModel(ScanResultViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_result
    }

    override fun getVariableId(): Int {
        return 12
    }


}
