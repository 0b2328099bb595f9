/*
 * Plain AppCompatActivity rather than an MvvmActivity. onCreate inflates the layout, then looks up
 * four views by id and attaches a listener holding the activity to each: one for back and one for
 * each of the three linked pages.
 */
package com.calsalix.sjjkmfzs.ui.sdkInfo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calsalix.sjjkmfzs.R;

import app.sdkinfo.listener.SecretSettingFinishListener;
import app.sdkinfo.listener.SecretSettingOpenSdkListListener;
import app.sdkinfo.listener.SecretSettingOpenInfoListListener;
import app.sdkinfo.listener.SecretToPermissionListener;

/**
 * Privacy settings: the personal-information list, the SDK sharing list and the permission
 * settings.
 */
public class SecretSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_setting);
        // The lookups need the layout set first; an id missing from the layout makes findViewById
        // return null, and this call then throws.
        findViewById(R.id.iv_secret_back).setOnClickListener(new SecretSettingFinishListener(this));
        findViewById(R.id.tv_info_list).setOnClickListener(new SecretSettingOpenInfoListListener(this));
        findViewById(R.id.tv_sdk_list).setOnClickListener(new SecretSettingOpenSdkListListener(this));
        findViewById(R.id.tv_permission_setting).setOnClickListener(new SecretToPermissionListener(this));
    }
}
