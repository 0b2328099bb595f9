/*
 * Concrete settings binding that takes the two text views from tagged slots and tracks two dirty
 * bits, 0x1 for the model and 0x2 for invalidate-all. setVariable stores the model, sets its bit
 * and requests a rebind. executeBindings only takes and zeroes the bits without touching a view.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalix.sjjkmfzs.ui.mine.SettingViewModel;

/**
 * Binding of layout activity_setting.
 * The view model is only held; nothing in the layout reads it.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    public static final SparseIntArray sViewIdMap = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, all found by tag: the root is 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIdMap));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast in the parent's parameter order, logoutView then
        // cancelAccountView; a swap would still compile because both are TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoutView.setTag(null);
        this.cancelAccountView.setTag(null);
        setRootTag(root);
        // Invalidating last, after every field is assigned, means the scheduled rebind never runs
        // against an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value the field initializer set before the constructor
                // body ran, so the flags read 0x2 after construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted: setVariable(13, model) turns flags of 0 into 0x1 and returns
        // true, while any other id returns false and leaves the flags alone.
        if (13 == variableId) {
            this.mViewModel = (SettingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing is the whole rebind here; afterwards hasPendingBindings returns false until
            // a variable is set or invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
