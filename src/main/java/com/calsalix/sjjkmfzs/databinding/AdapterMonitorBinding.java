/*
 * Abstract holder for one camera row's container, selection image and camera name text, assigned
 * once by a subclass constructor in that order.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one camera row in the monitor screen's list.
 */
public abstract class AdapterMonitorBinding extends ViewDataBinding {
    /**
     * In the subclass this is slot 0, the row's root, so it is the same view as the binding's
     * root.
     */
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final AppCompatTextView tvCameraName;

    public AdapterMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llItem
        , ImageView ivSelect
        , AppCompatTextView tvCameraName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.ivSelect = ivSelect;
        this.tvCameraName = tvCameraName;
    }
}
