/*
 * Abstract holder for the edit-name dialog's views, assigned once by a subclass constructor in the
 * order etName, cancelButton, confirmButton.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the input and the two buttons of the edit-name dialog.
 */
public abstract class DialogEditNameBinding extends ViewDataBinding {
    /**
     * A compile-time constant, so its value 0 is copied into any code that reads it, and that code
     * must be rebuilt if the value changes.
     */
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final AppCompatEditText etName;
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final AppCompatTextView confirmButton;

    public DialogEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText etName
        , AppCompatTextView cancelButton
        , AppCompatTextView confirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
