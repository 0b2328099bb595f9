package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the contact screen: back and the button that copies the QQ group number.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView copyView;

    public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView copyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.copyView = copyView;
    }
}
