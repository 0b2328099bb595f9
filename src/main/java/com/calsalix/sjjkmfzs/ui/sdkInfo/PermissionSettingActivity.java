package com.calsalix.sjjkmfzs.ui.sdkInfo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.calsalix.sjjkmfzs.R;

import app.sdkinfo.listener.PermissionSettingFinishListener;

/**
 * Shows whether the camera and microphone permissions are granted; a row opens the app's system
 * settings, where they are changed.
 */
public class PermissionSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_setting);
        findViewById(R.id.iv_permission_back).setOnClickListener(new PermissionSettingFinishListener(this));
        findViewById(R.id.ll_camera_permission).setOnClickListener(v -> openAppSettings());
        findViewById(R.id.ll_mic_permission).setOnClickListener(v -> openAppSettings());
    }

    @Override
    protected void onResume() {
        super.onResume();
        showState(R.id.tv_camera_state, "android.permission.CAMERA");
        showState(R.id.tv_mic_state, "android.permission.RECORD_AUDIO");
    }

    private void showState(int viewId, String permission) {
        boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        ((TextView) findViewById(viewId)).setText(granted ? "已开启" : "去设置");
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
