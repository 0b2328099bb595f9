/*
 * Ends the SecretSettingActivity it was built with on any click. The clicked view is not used, so
 * one listener can serve any back control on that screen.
 */
package app.sdkinfo.listener;

import android.view.View;

import com.calsalix.sjjkmfzs.ui.sdkInfo.SecretSettingActivity;

/**
 * 返回按钮点击事件
 */
public final class SecretSettingFinishListener implements View.OnClickListener {
    public final SecretSettingActivity activity; // 引用 SecretSettingActivity 实例

    // 构造函数
    public SecretSettingFinishListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish(); // 关闭 SecretSettingActivity
    }
}
