/*
 * Keeps the ad container and the camera list of the home layout as final fields, set once by the
 * constructor. It also holds the HomeViewModel field that the subclass fills through setVariable
 * and reads on each rebind.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.sjjkmfzs.ui.home.HomeViewModel;

/**
 * Holds the camera list and the ad container of the home layout and the bindable HomeViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public HomeViewModel mViewModel;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }
}
