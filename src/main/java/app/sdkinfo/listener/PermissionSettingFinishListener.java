/*
 * Keeps the activity passed in and ends it on any click. The clicked view is ignored, so the same
 * listener can be set on more than one view of that screen.
 */
package app.sdkinfo.listener;

import android.view.View;

import com.calsalix.sjjkmfzs.ui.sdkInfo.PermissionSettingActivity;

/**
 * 点击后关闭 PermissionSettingActivity。
 */
public final class PermissionSettingFinishListener implements View.OnClickListener {
    public final PermissionSettingActivity activity; // 引用 PermissionSettingActivity 实例

    // 构造函数
    public PermissionSettingFinishListener(PermissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish(); // 关闭 PermissionSettingActivity
    }
}
