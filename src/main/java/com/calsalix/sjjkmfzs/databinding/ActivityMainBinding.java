/*
 * Abstract holder of the main screen's views, filled once by a subclass constructor that passes
 * them in the order frameLayout, tabLayout, lineView. The view references are final and never
 * reassigned; only mViewModel can change after construction.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalix.sjjkmfzs.ui.MainActivityViewModel;

/**
 * Holds the main screen's fragment container, tab bar and divider, and the bindable
 * MainActivityViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.LinearLayout tabLayout;
    @NonNull
    public final android.view.View lineView;
    /**
     * Public and non-final so a subclass can store a new model when the variable is set; it is
     * null until then.
     */
    @Bindable
    public MainActivityViewModel mViewModel;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , android.widget.LinearLayout tabLayout
        , android.view.View lineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.lineView = lineView;
    }
}
