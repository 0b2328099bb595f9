/*
 * Base binding type of the edit-name layout: keeps the name input and the EditNameViewModel that
 * ActivityEditNameBindingImpl reads its save command from.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalix.sjjkmfzs.ui.home.EditNameViewModel;

/**
 * Holds the name input of the edit-name layout and the bindable EditNameViewModel.
 */
public abstract class ActivityEditNameBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etName;
    /**
     * Written by setVariable in the implementation and read only during executeBindings.
     */
    @Bindable
    public EditNameViewModel mViewModel;

    public ActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText etName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
    }
}
