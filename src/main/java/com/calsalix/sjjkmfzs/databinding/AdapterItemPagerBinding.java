/*
 * Abstract holder for one guide page's image and start button, assigned once by a subclass
 * constructor in the order ivGuide, btnStart; it declares no bindable variable.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One guide page: its picture and the start button.
 */
public abstract class AdapterItemPagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivGuide;
    @NonNull
    public final android.widget.TextView btnStart;

    public AdapterItemPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGuide
        , android.widget.TextView btnStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuide = ivGuide;
        this.btnStart = btnStart;
    }
}
