/*
 * Keeps the precautions layout's ad container as a final field set once by the constructor, plus a
 * PrecautionsViewModel field that the subclass fills through setVariable.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalix.sjjkmfzs.ui.precautions.PrecautionsViewModel;

/**
 * Holds the feed ad container and the bindable PrecautionsViewModel.
 */
public abstract class FragmentPrecautionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @Bindable
    public PrecautionsViewModel mViewModel;

    public FragmentPrecautionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }
}
