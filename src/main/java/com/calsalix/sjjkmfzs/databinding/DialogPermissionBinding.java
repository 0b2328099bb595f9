/*
 * Holds the icon, title and description views of the permission dialog as final fields, set once
 * by the constructor from the views its subclass finds; the base ViewDataBinding keeps the root
 * and the count of observed fields.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the permission explanation dialog: icon, title and description.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvDesc;

    public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvTitle
        , android.widget.TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
    }
}
