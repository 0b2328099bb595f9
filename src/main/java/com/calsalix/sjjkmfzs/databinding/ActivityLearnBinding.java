/*
 * Base binding type of the learn layout, exposing the ad container FrameLayout and the
 * LearnViewModel assigned by ActivityLearnBindingImpl.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalix.sjjkmfzs.ui.mine.LearnViewModel;

/**
 * Holds the ad container of the learn layout and the bindable LearnViewModel.
 */
public abstract class ActivityLearnBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @Bindable
    public LearnViewModel mViewModel;

    /**
     * _localFieldCount is 0 from the implementation; no observable fields are watched.
     */
    public ActivityLearnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }
}
