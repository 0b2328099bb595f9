/*
 * Screen for editing a camera's name. initView reads the camera code from the "code" intent extra,
 * and initData fetches that camera's info with the stored token and fills the name field. Save
 * outcomes posted to the view model's saveResult are handled by EditNameObserver. The lookup uses
 * cameraCode, so initView has to run before initData.
 */
package com.calsalix.sjjkmfzs.ui.home

import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.sjjkmfzs.R
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean
import com.calsalix.sjjkmfzs.databinding.ActivityEditNameBinding

import app.net.callback.ResultCallback
import app.home.listener.EditNameObserver
import common.util.AppUtils

/**
 * <pre>
 *     desc  : 编辑摄像头名称页面
 * </pre>
 */
class EditNameActivity : MvvmActivity<ActivityEditNameBinding, EditNameViewModel>() {

    companion object {
        const val MODE_NONE = 0
    }

    @JvmField var cameraCode: String? = null
    private var cameraName: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_name
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun createViewModel(): EditNameViewModel {
        return provideViewModel(EditNameViewModel::class.java)
    }

    override fun initView() {
        // A missing extra leaves cameraCode null, and that null is passed on to the lookup.
        cameraCode = intent.getStringExtra("code")
    }

    override fun initListener() {
        viewModel.saveResult.observe(this, EditNameObserver(this))
    }

    override fun initData() {

        // An error callback, or a success payload that is not a MonitorInfoBean, both end in the
        // same retry toast.
        AppUtils.getMonitorInfo(cameraCode, AppUtils.getToken(this), object : ResultCallback {
            override fun onError(code: String?, message: String?, detail: String?) {
                AppUtils.showToast(this@EditNameActivity, "出现错误，请稍后重试")
            }

            override fun onSuccess(data: Any?) {
                if (data is MonitorInfoBean) {
                    cameraName=data.cameraName

                    // A null or empty name puts 未命名 into the editable field as real text, not as a
                    // hint.
                    binding.etName.setText(if (cameraName.isNullOrEmpty()) "未命名" else cameraName.toString())

                } else {
                    AppUtils.showToast(this@EditNameActivity, "出现错误，请稍后重试")
                }
            }
        })

    }

}
