package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Nothing in the code reads views of this layout; only the root is bound.
 */
public abstract class DialogTipStyleTwoBinding extends ViewDataBinding {

    public DialogTipStyleTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
