/*
 * Click listener that launches WebViewActivity with type 5 from the SecretSettingActivity it was
 * built with.
 */
package app.sdkinfo.listener;

import android.view.View;

import com.calsalix.sjjkmfzs.ui.WebViewActivity;
import com.calsalix.sjjkmfzs.ui.sdkInfo.SecretSettingActivity;

import java.util.Objects;

/**
 * 点击后以类型 5 打开 WebViewActivity。
 */
public final class SecretSettingOpenSdkListListener implements View.OnClickListener {
    public final SecretSettingActivity activity; // 引用 SecretSettingActivity 实例

    // 构造函数
    public SecretSettingOpenSdkListListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A listener built with a null activity throws NullPointerException here on click, before
        // any launch is tried.
        Objects.requireNonNull(activity);
        WebViewActivity.launcher(activity, 5);
    }
}
