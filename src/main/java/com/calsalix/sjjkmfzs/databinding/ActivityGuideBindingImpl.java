/*
 * Finds the guide layout's root FrameLayout and its ViewPager2 by tag, clears those tags and
 * registers itself on the root. setVariable with id 3 stores a GuideViewModel, sets bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and zeroes the bits and
 * applies nothing to the views.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalix.sjjkmfzs.ui.GuideViewModel;

/**
 * Binding of layout activity_guide.
 * The view model is only held; nothing in the layout reads it.
 */
public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    /**
     * Null: no view is found by id, only by tag.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots, all found by tag: the root is 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIdMap));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the pager; a different view type there fails the cast.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; since no binding reads
                // the model, no update depends on it.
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
        if (3 == variableId) {
            this.mViewModel = (GuideViewModel) variable;
            synchronized(this) {
                // Unlike invalidateAll this ORs, keeping 0x2 if the first pass has not run yet and
                // giving 0x3.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            // Any other id returns false without touching the stored model.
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
