package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the contact screen: back, the QQ group number and its copy button.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView qqGroupText;
    @NonNull
    public final android.widget.TextView copyView;

    public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView qqGroupText
        , android.widget.TextView copyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.qqGroupText = qqGroupText;
        this.copyView = copyView;
    }
}
