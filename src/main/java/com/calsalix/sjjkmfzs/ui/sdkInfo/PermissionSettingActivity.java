package com.calsalix.sjjkmfzs.ui.sdkInfo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calsalix.sjjkmfzs.R;

import app.sdkinfo.listener.PermissionSettingFinishListener;

/**
 * Permission settings page, opened from the privacy settings; its back button closes it.
 */
public class PermissionSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_setting);
        findViewById(R.id.iv_permission_back).setOnClickListener(new PermissionSettingFinishListener(this));
    }
}
