/*
 * Keeps the four text views of the tip dialog (title, message and two buttons) as public final
 * fields, set once by the constructor; the subclass decides which inflated views are passed in,
 * and callers reach the views through these fields.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the tip dialog: title, message, cancel and confirm.
 */
public abstract class DialogTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnConfirm;

    public DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvContent
        , android.widget.TextView btnCancel
        , android.widget.TextView btnConfirm
    ) {
        // The subclass passes 0 as the local field count, since nothing in this layout is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }
}
