/*
 * Reacts to integer events posted by OberserActivity and reads and writes that activity's fields
 * directly: permissionDialog for the camera explanation, and monitorAdapter and monitorList for
 * the chosen device. The camera branch starts capture, requests the permission or shows a dialog,
 * depending on the grant state, the platform's rationale flag and a denied flag stored through
 * AppUtils. Value 3 closes the activity. A value that is not an Integer fails the cast with
 * ClassCastException.
 */
package app.precautions.listener;

import android.content.Intent;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.adapter.MonitorAdapter;
import com.calsalix.sjjkmfzs.ui.home.PullActivity;
import com.calsalix.sjjkmfzs.ui.precautions.OberserActivity;

import dialog.CommonDialog;
import dialog.PermissionDialog;

import common.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * OberserActivity 的事件观察者：值为 1 时检查相机权限并扫码，值为 2 时打开选中的监控设备。
 */
public final class CameraPermissionObserver implements Observer {
    public final OberserActivity activity; // 引用 OberserActivity 实例

    // 构造函数
    public CameraPermissionObserver(OberserActivity activity) {
        this.activity = activity;
    }

    /**
     * A null value, or any value other than 1, 2 or 3, does nothing; the null check comes before
     * intValue() so a null is never unboxed.
     */
    @Override
    public final void onChanged(Object value) {
        Integer num = (Integer) value; // 这里的 value 是 Object 类型，需要强制转换

        // 1. 处理 num.intValue() == 1 的情况 (检查相机权限)
        if (num != null && num.intValue() == 1) { // 检查 num 是否为 1
            Intrinsics.checkNotNullParameter(activity, "context");

            boolean granted;
            // A result of 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
                granted = true; // 已获得权限
            } else {
                granted = false; // 未获得权限
            }

            if (granted) {
                AppUtils.setPermissionDenied(activity, false);
                activity.startCapture();
            } else {
                Intrinsics.checkNotNullParameter(activity, "context");
                // The same permission is read a second time. If it now passes, only the stored
                // denied flag is cleared, and capture is not started on this path.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
                    granted = true; // 再次检查后已获得相机权限
                } else {
                    granted = false; // 未获得
                }

                if (granted) {
                    AppUtils.setPermissionDenied(activity, false);
                } else {
                    // True when the user declined an earlier request without choosing not to be
                    // asked again. The system request and the explanation dialog are then shown
                    // together.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 100);
                        // Each request overwrites the dialog reference held in permissionDialog.
                        activity.permissionDialog = new PermissionDialog(activity); // 显示权限说明对话框
                        activity.permissionDialog.show(R.mipmap.camera_icon, "权限使用说明", "为了保证正常使用扫描二维码功能，请允许使用相机权限");
                    } else {
                        // The rationale flag is also false before the first request, so the stored
                        // denied flag tells a first request (the else branch) apart from an
                        // earlier refusal. After a refusal, a CommonDialog wired to
                        // AppSettingsClickListener is shown instead of a request.
                        if (AppUtils.isPermissionDenied(activity)) {
                            CommonDialog commonDialog = new CommonDialog(activity, "权限使用说明", "为了保证正常使用扫描二维码功能，请允许使用相机权限", "取消", "获取权限", false, true, true, new AppSettingsClickListener(activity)) ;
                            commonDialog.show();
                        } else {
                            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 100);
                            activity.permissionDialog = new PermissionDialog(activity); // 显示权限说明对话框
                            activity.permissionDialog.show(R.mipmap.camera_icon, "权限使用说明", "为了保证正常使用扫描二维码功能，请允许使用相机权限");
                        }
                    }
                }
            }
        }
        // 2. 处理 num.intValue() == 2 的情况 (打开选中的监控设备)
        else if (num != null && num.intValue() == 2) {
            MonitorAdapter monitorAdapter = activity.monitorAdapter;
            if (monitorAdapter == null) {
                AppUtils.showToast(activity, "出现错误，请稍后重试"); // 显示 Toast 消息
            } else {
                Intrinsics.checkNotNull(monitorAdapter);
                int position = monitorAdapter.selectedPosition; // 获取选中的位置
                // Valid positions run from 0 to size minus 1. With 3 devices, a selectedPosition
                // of -1 or 3 shows the prompt toast.
                if (position < 0 || position >= activity.monitorList.size()) {
                    AppUtils.showToast(activity, "请选择监控设备"); // 显示 Toast 消息
                } else {
                    MonitorAdapter currentAdapter = activity.monitorAdapter;
                    Intrinsics.checkNotNull(currentAdapter);
                    // Reads the adapter and selectedPosition again instead of reusing position. A
                    // null camera ID throws in checkNotNull before any Intent is built.
                    String cameraId = activity.monitorList.get(currentAdapter.selectedPosition).getCameraId(); // 获取选中设备的 ID
                    Intrinsics.checkNotNull(cameraId);
                    Intrinsics.checkNotNullParameter(activity, "context");
                    Intrinsics.checkNotNullParameter(cameraId, "code");
                    Intent intent = new Intent(activity, PullActivity.class); // 启动 PullActivity
                    intent.putExtra("code", cameraId); // 传递设备 ID
                    activity.startActivity(intent);
                }
            }
        }
        // 3. 返回：关闭页面
        else if (num != null && num.intValue() == 3) {
            activity.finish();
        }
        // 如果 num 不是 1、2 或 3，则该 if-else if 结构不执行任何操作。
    }
}
