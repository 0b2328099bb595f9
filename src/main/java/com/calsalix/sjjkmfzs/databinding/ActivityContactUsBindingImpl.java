/*
 * Finds the contact layout's root, back button and copy button, clears their lookup tags and
 * registers the binding on the root. Dirty state uses one bit, 0x1, which invalidateAll sets
 * before it requests a rebind; executeBindings snapshots and zeroes it under the lock and writes
 * nothing to the views.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of layout activity_contact_us.
 * The layout has no variables, so nothing is bound.
 */
public class ActivityContactUsBindingImpl extends ActivityContactUsBinding  {

    /**
     * No id-based lookups: both children and the root are found through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, all found by tag: the root is 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIdMap));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be the ImageView and slot 2 the TextView, or the casts throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.back.setTag(null);
        // Cleared after lookup; the tags served only to find the views.
        this.copyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so any invalidation sets exactly 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
