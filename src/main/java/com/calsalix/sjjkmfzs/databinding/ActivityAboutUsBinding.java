/*
 * Base binding type of the about-us layout, holding its four child views as non-null fields for
 * the screen to use.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the about-us screen: back, secret setting, logout and account cancellation.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView secretSettingView;
    @NonNull
    public final android.widget.TextView logoutView;
    @NonNull
    public final android.widget.TextView cancelAccountView;

    /**
     * Called by ActivityAboutUsBindingImpl with the views it found in the layout; it passes 0 as
     * _localFieldCount because no observable fields are tracked.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView secretSettingView
        , android.widget.TextView logoutView
        , android.widget.TextView cancelAccountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.secretSettingView = secretSettingView;
        this.logoutView = logoutView;
        this.cancelAccountView = cancelAccountView;
    }
}
