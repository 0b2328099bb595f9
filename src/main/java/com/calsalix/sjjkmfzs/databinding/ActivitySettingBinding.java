/*
 * Abstract holder for the settings screen's logout and cancel-account text views plus a bindable
 * SettingViewModel; the two views are assigned once in the constructor, in the order logoutView,
 * cancelAccountView.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalix.sjjkmfzs.ui.mine.SettingViewModel;

/**
 * Views of the settings screen read by SettingActivity, and the bindable SettingViewModel.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView logoutView;
    @NonNull
    public final android.widget.TextView cancelAccountView;
    /**
     * Public and mutable; it stays null until a subclass stores a model.
     */
    @Bindable
    public SettingViewModel mViewModel;

    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView logoutView
        , android.widget.TextView cancelAccountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutView = logoutView;
        this.cancelAccountView = cancelAccountView;
    }
}
