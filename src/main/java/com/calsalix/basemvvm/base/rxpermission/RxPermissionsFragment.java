/*
 * Connects the framework's runtime-permission callback to RxJava. A caller puts a PublishSubject
 * for each permission name into subjects and then calls requestPermissions.
 * onRequestPermissionsResult later sends one PermissionState into the matching subject and
 * completes it. Each subject is removed once it has emitted, so every new request needs fresh
 * entries.
 */
package com.calsalix.basemvvm.base.rxpermission;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import permission.PermissionState;
import permission.RxPermissionsConstants;

public class RxPermissionsFragment extends Fragment {

    /**
     * Keyed by permission name; the result handler looks each returned name up here, so the entry
     * must be in place before the result arrives.
     */
    public Map<String, PublishSubject<PermissionState>> subjects = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retain this fragment across configuration changes.
        setRetainInstance(true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 42 is the request code used by requestPermissions(String[])
        if (requestCode != 42) return;

        // Holds one rationale flag per permission, at the same index as in permissions and
        // grantResults.
        boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];

        for (int i = 0; i < permissions.length; i++) {
            shouldShowRequestPermissionRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }

        for (int i = 0, size = permissions.length; i < size; i++) {
            PublishSubject<PermissionState> subject = subjects.get(permissions[i]);
            // no pending request for this permission
            if (subject == null) {
                Log.e(RxPermissionsConstants.TAG, "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                return;
            }
            subjects.remove(permissions[i]);
            // PERMISSION_GRANTED is 0, so grantResults [0, -1] for [CAMERA, RECORD_AUDIO] gives
            // granted true, then false.
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new PermissionState(permissions[i], granted, shouldShowRequestPermissionRationale[i]));
            subject.onComplete();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(@NonNull String[] permissions) {
        // Always sends code 42, the only code the result handler accepts.
        requestPermissions(permissions, 42);
    }
}
