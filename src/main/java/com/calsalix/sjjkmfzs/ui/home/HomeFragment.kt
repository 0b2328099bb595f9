/*
 * Shows the user's cameras in a list and lets the user scan a QR code to add one, open the monitor
 * screen or delete a camera, and it loads feed and interstitial ads. initView builds the adapter
 * over the shared cameras list and wires child and item clicks to listener classes. observeData
 * routes clickType values from HomeViewModel to HomeActionObserver, and every onResume refetches
 * the camera list through CameraListCallback. Scanning and monitoring first check runtime
 * permissions. When a permission is missing, the code either requests it with an explanation
 * dialog or, if the stored denied flag is set, shows a CommonDialog instead. Deletion posts to the
 * server and, on success, rebuilds cameras without the removed id.
 */
package com.calsalix.sjjkmfzs.ui.home

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.calsalix.sjjkmfzs.R
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmFragment
import com.calsalix.sjjkmfzs.adapter.CameraListAdapter
import com.calsalix.sjjkmfzs.base.recyclerviewbase.BaseQuickAdapter
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean
import com.calsalix.sjjkmfzs.databinding.FragmentHomeBinding
import com.yzq.zxinglibrary.android.CaptureActivity
import dialog.PermissionDialog
import dialog.CommonDialog
import app.home.listener.HomeActionObserver
import app.home.listener.HomeAdapterItemListener
import app.home.listener.HomeScanResultCallback
import app.home.listener.HomeAdapterChildListener
import app.home.listener.CameraListCallback
import app.home.listener.FragmentPermissionCallback
import app.home.listener.FragmentSettingsCallback
import app.ads.helper.AdLoader
import core.suite.app.api.RetrofitClient
import app.net.callback.ResultCallback
import common.util.AppUtils

class HomeFragment : MvvmFragment<FragmentHomeBinding, HomeViewModel>() {
    lateinit var cameraAdapter: CameraListAdapter
    /**
     * Backing list handed to CameraListAdapter in initView; delete refills this same instance in
     * place rather than assigning a new list.
     */
    var cameras = ArrayList<MonitorInfoBean>()
    /**
     * Holds the latest explanation dialog shown beside a permission request; each requesting
     * branch below replaces it with a new instance.
     */
    @JvmField var permissionDialog: PermissionDialog? = null
    /**
     * Registered during field initialization because activity result launchers must be registered
     * before the fragment reaches STARTED; scan results are delivered to HomeScanResultCallback.
     */
    private val scanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeScanResultCallback(this))

    companion object {
        const val DEFAULT_CODE: Int = 0

        // Deletes the camera held at the given adapter position.
        @JvmStatic
        fun deleteCameraAt(adapter: BaseQuickAdapter<*, *>, position: Int, fragment: HomeFragment) {
            // position must index into adapter.data and that item must be a MonitorInfoBean,
            // otherwise the lookup or cast throws.
            val cameraId = (adapter.data[position] as MonitorInfoBean).cameraId
            // A null cameraId makes no server call.
            if (cameraId != null) {
                // delete is private but still callable here because the companion object is nested
                // inside the class.
                fragment.delete(cameraId)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getVariableId(): Int {
        return 4
    }

    override fun createViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    override fun initData() {
    }

    public override fun initView(rootView: View) {
        AdLoader.getInstance().loadFeedAd(
            requireContext(),
            binding.adContainer,
            3,
            "首页下方信息流",
            null
        )
        cameraAdapter = CameraListAdapter(cameras, requireActivity())
        binding.recyclerView.adapter = cameraAdapter
        cameraAdapter.setOnItemChildClickListener(HomeAdapterChildListener(this))
        cameraAdapter.setOnItemClickListener(HomeAdapterItemListener(this))
    }

    override fun observeData() {
        // The fragment itself is the lifecycle owner, so HomeActionObserver receives clickType
        // values only while the fragment is at least STARTED.
        viewModel.clickType
            .observe(this, HomeActionObserver(this))
    }

    fun onScanClick() {
        // checkSelfPermission returns 0 for PERMISSION_GRANTED.
        var hasPermission: Boolean =
            ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0
        if (hasPermission) {
            // A granted permission resets the stored denied flag, so a later refusal without
            // rationale goes to the direct-request branch again.
            AppUtils.setPermissionDenied(requireContext(), false)
            hasPermission = true
        }
        if (!hasPermission) {
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
                hasPermission = true
            }
            if (hasPermission) {
                AppUtils.setPermissionDenied(requireContext(), false)
            }
            if (!hasPermission) {
                // The rationale check is true after the user has refused once without choosing not
                // to be asked again; the system request and the explanation dialog are then shown
                // together.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        "android.permission.CAMERA"
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf<String>("android.permission.CAMERA"),
                        100
                    )
                    permissionDialog = PermissionDialog(requireContext())
                    permissionDialog?.show(
                        R.drawable.ic_permission_camera, "权限使用说明", "为了保证正常使用扫描二维码功能，请允许使用相机权限"
                    )
                } else if (AppUtils.isPermissionDenied(requireContext())) {
                    // Reached when no rationale is due and the denied flag is set; no system
                    // request is made here, and the user's choice in the dialog goes to
                    // FragmentSettingsCallback.
                    requireContext()?.let { context ->
                        CommonDialog(
                            context,
                            "权限使用说明",
                            "为了保证正常使用扫描二维码功能，请允许使用相机权限",
                            "取消",
                            "获取权限",
                            false,
                            true,
                            true,
                            FragmentSettingsCallback(this)
                        ).show()
                    }
                } else {
                    // No rationale and no denied flag, so the camera permission is requested
                    // directly with request code 100.
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf<String>("android.permission.CAMERA"),
                        100
                    )
                    permissionDialog = PermissionDialog(requireContext())
                    permissionDialog?.show(
                        R.drawable.ic_permission_camera, "权限使用说明", "为了保证正常使用扫描二维码功能，请允许使用相机权限"
                    )
                }
            }
        } else {
            // Camera already granted: an interstitial ad is requested and the scanner is launched
            // right after, in the same call.
            AdLoader.getInstance().loadInnerAd(requireContext(), 8, "绑定摄像头展示插屏", null)
            launchScanner()
        }
    }

    fun launchScanner() {
        val intent = Intent(requireContext(), CaptureActivity::class.java).apply {
            // Config object passed to CaptureActivity under the key zxingConfig, with its fields
            // set in place through apply.
            putExtra("zxingConfig", n.c0.a.b.a().apply {
                a = true
                b = false
                e = false
                g = R.color.scan_frame
                h = R.color.transparent
                i = R.color.scan_frame
                f = true
                d = false
                c = true
            })
        }
        scanLauncher.launch(intent)
    }

    override fun onResume() {
        super.onResume()
        // The stored token is sent as the user id, the same way delete builds its request.
        val userId = AppUtils.getToken(requireContext())
        AppUtils.requestCameraList(userId, CameraListCallback(this))
    }

    fun openMonitorOrRequestPermission() {
        // Both camera and microphone must be granted; missing either one leads to the request
        // path.
        val hasPermission: Boolean =
            ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0 &&
                    ContextCompat.checkSelfPermission(requireContext(), "android.permission.RECORD_AUDIO") == 0
        if (hasPermission) {
            AppUtils.setPermissionDenied(requireContext(), false)
        }
        if (!hasPermission) {
            val activityHasPermission =
                ContextCompat.checkSelfPermission(requireActivity(), "android.permission.CAMERA") == 0 &&
                        ContextCompat.checkSelfPermission(requireActivity(), "android.permission.RECORD_AUDIO") == 0
            if (activityHasPermission) {
                AppUtils.setPermissionDenied(requireActivity(), false)
            }
            if (!activityHasPermission) {
                val denyCamera =
                    ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.CAMERA")
                val denyMic =
                    ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.RECORD_AUDIO")
                // If either permission has a rationale due, both permissions are requested again
                // under request code 200, including one that may already be granted.
                if (denyCamera || denyMic) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO"),
                        200
                    )
                    permissionDialog = PermissionDialog(requireActivity())
                    permissionDialog?.show(
                        R.drawable.ic_permission_camera, "权限使用说明", "为了保证监控画面和声音正常录制，请允许使用相机和麦克风权限"
                    )
                } else {
                    // With no rationale due, the denied flag chooses between the CommonDialog
                    // handled by FragmentPermissionCallback and a direct request.
                    if (AppUtils.isPermissionDenied(requireActivity())) {
                        CommonDialog(
                            requireActivity(),
                            "权限使用说明",
                            "为了保证监控画面和声音正常录制，请允许使用相机和麦克风权限",
                            "取消",
                            "获取权限",
                            false,
                            true,
                            true,
                            FragmentPermissionCallback(this)
                        ).show()
                    } else {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO"),
                            200
                        )
                        permissionDialog = PermissionDialog(requireActivity())
                        permissionDialog?.show(
                            R.drawable.ic_permission_camera, "权限使用说明", "为了保证监控画面和声音正常录制，请允许使用相机和麦克风权限"
                        )
                    }
                }
            }
            // Returns without opening the monitor; MonitorActivity starts only when both
            // permissions were already granted on entry.
            return
        }
        val context = requireContext()
        context.startActivity(Intent(context, MonitorActivity::class.java))
    }

    private fun delete(cameraId: String) {
        val userId = AppUtils.getToken(requireContext())
        val callback: ResultCallback = object : ResultCallback {
            override fun onError(code: String?, message: String?, detail: String?) {
                baseActivity?.let {
                    AppUtils.showToast(it, "删除监控失败，请稍后重试")
                }
            }

            override fun onSuccess(responseBody: Any?) {
                baseActivity?.let {
                    AppUtils.showToast(it, "删除监控成功")
                }
                // The kept items are copied into a separate list before cameras is cleared, so the
                // filter still works if the adapter's data is the cameras list itself; for
                // example, data A, B, C with B deleted leaves A, C.
                val remaining = ArrayList<MonitorInfoBean>()
                for (item in cameraAdapter.data) {
                    if (item.cameraId != cameraId) {
                        remaining.add(item)
                    }
                }
                cameras.clear()
                cameras.addAll(remaining)
                cameraAdapter.setNewData(cameras)
            }
        }
        // The body carries the camera id and the token as userId, encoded by
        // AppUtils.toRequestBody.
        val params = hashMapOf(
            "cameraId" to cameraId,
            "userId" to userId
        )
        val encoded = AppUtils.toRequestBody(params)
        // The response is read as String; success and failure land in the callback above, which
        // shows a toast only while baseActivity is non-null.
        AppUtils.request(
            RetrofitClient.instance
                .getApi()
                .deleteCamera(encoded),
            callback,
            String::class.java
        )
    }
}
