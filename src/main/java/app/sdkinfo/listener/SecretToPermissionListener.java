/*
 * Moves from the secret settings screen to the permission settings screen. The held activity
 * serves both as the Intent's context and as the caller of startActivity.
 */
package app.sdkinfo.listener;

import android.content.Intent;
import android.view.View;

import com.calsalix.sjjkmfzs.ui.sdkInfo.PermissionSettingActivity;
import com.calsalix.sjjkmfzs.ui.sdkInfo.SecretSettingActivity;

import java.util.Objects;

/**
 * 点击后打开 PermissionSettingActivity。
 */
public final class SecretToPermissionListener implements View.OnClickListener {
    public final SecretSettingActivity activity; // 引用 SecretSettingActivity 实例

    // 构造函数
    public SecretToPermissionListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException if the listener was built with a null activity, before any
        // Intent is created.
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, PermissionSettingActivity.class); // 启动 PermissionSettingActivity
        activity.startActivity(intent);
    }
}
