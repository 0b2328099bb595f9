/*
 * Handles the scanner's return. On a successful result it takes the text under the codedContent
 * extra and sends it to ScanResultActivity through the activity's dataLauncher. If that text is
 * empty, it tells the user that no usable device number was scanned.
 */
package app.precautions.listener;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calsalix.sjjkmfzs.ui.home.ScanResultActivity;
import com.calsalix.sjjkmfzs.ui.precautions.OberserActivity;

import common.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用于处理二维码扫描结果。
 */
public final class ScanResultCallback implements ActivityResultCallback<ActivityResult> {
    public final OberserActivity activity; // 引用 OberserActivity 实例

    // 构造函数
    public ScanResultCallback(OberserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) { // 扫描结果
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // -1 is Activity.RESULT_OK. Any other code, such as a cancelled scan, falls through with
        // no toast.
        if (result.getResultCode() == -1) { // 扫描成功
            Intent data = result.getData();
            String code = data == null ? null : data.getStringExtra("codedContent"); // 获取扫描到的内容

            boolean isEmpty;
            // A missing Intent, a missing extra and an empty string are all treated as empty.
            if (code == null || code.length() == 0) {
                isEmpty = true; // 扫描内容为空
            } else {
                isEmpty = false; // 扫描内容不为空
            }

            if (isEmpty) {
                AppUtils.showToast(activity, "未扫描到有效设备号"); // 显示 Toast 消息
            } else {
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(code, "code");
                // Throws at once if dataLauncher is still null, before the Intent is created.
                Intrinsics.checkNotNullParameter(activity.dataLauncher, "launch"); // 扫描结果页面的启动器
                Intent intent = new Intent(activity, ScanResultActivity.class); // 启动扫描结果页面
                intent.putExtra("code", code); // 传递扫描到的内容
                activity.dataLauncher.launch(intent);
            }
        }
    }
}
