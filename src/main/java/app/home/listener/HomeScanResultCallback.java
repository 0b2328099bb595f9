/*
 * Handles the result of the scan screen launched from the home fragment, and processes only an OK
 * result. The scanned code is read from the codedContent extra, and an empty or absent value shows
 * a toast. A code already in the camera adapter's data shows a duplicate toast. Any new code is
 * sent to AppUtils.addCamera with the login token.
 */
package app.home.listener;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calsalix.basemvvm.base.BaseActivity;
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean;
import com.calsalix.sjjkmfzs.ui.home.HomeFragment;

import java.util.Iterator;
import java.util.Objects;

import common.util.AppUtils;

/**
 * 扫码结果回调：校验设备号后添加摄像头
 */
public final class HomeScanResultCallback implements ActivityResultCallback<ActivityResult> {

    /**
     * 依赖外部对象
     */
    public final HomeFragment fragment;

    /**
     * 构造 HomeScanResultCallback
     *
     * @param fragment 外部变量
     */
    public HomeScanResultCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            String codedContent;
            Intent data = result.getData();
            if (data != null) {
                codedContent = data.getStringExtra("codedContent");
            } else {
                // Missing intent data is treated the same as an empty code.
                codedContent = null;
            }
            boolean noResult;
            if (codedContent == null || codedContent.length() == 0) {
                noResult = true;
            } else {
                noResult = false;
            }
            if (noResult) {
                // The toast needs the fragment's base activity; if that is null the message is
                // skipped.
                BaseActivity activity = fragment.baseActivity;
                if (activity != null) {
                    AppUtils.showToast(activity, "未扫描到有效设备号");
                }
            } else {
                // 查找列表中是否已有该设备号
                boolean alreadyAdded = false;
                // Linear scan over the current list, comparing each bean's camera id with
                // Objects.equals so a null id simply fails to match; the first match stops the
                // loop.
                Iterator iterator = fragment.cameraAdapter.data.iterator();
                while (iterator.hasNext()) {
                    if (Objects.equals(((MonitorInfoBean) iterator.next()).getCameraId(), codedContent)) {
                        alreadyAdded = true;
                        break;
                    }
                }
                if (alreadyAdded) {
                    AppUtils.showToast(fragment.requireContext(), "摄像头已被添加过");
                } else {
                    AppUtils.addCamera(codedContent, AppUtils.getToken(fragment.requireContext()),
                            new HomeAddMonitorCallback(fragment));
                }
            }
        }
    }
}
