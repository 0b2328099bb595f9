/*
 * Holds the typed view references for the observer screen and the bindable view model field that a
 * concrete binding subclass fills in.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalix.sjjkmfzs.ui.precautions.OberserViewModel;

public abstract class ActivityOberserBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @Bindable
    public OberserViewModel mViewModel;

    public ActivityOberserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.constraintlayout.widget.Group group
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rootView
        , androidx.appcompat.widget.AppCompatTextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.group = group;
        this.recyclerView = recyclerView;
        this.countText = countText;
    }
}
