/*
 * Builds the learn layout's binding: mapBindings fills two slots, the root by its tag and the ad
 * container by id, and the binding registers itself on the root. setVariable with id 5 stores the
 * view model, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * resets the bits to zero without reading them.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.ui.mine.LearnViewModel;

/**
 * The learn layout binds no expression; the view model is only stored.
 */
public class ActivityLearnBindingImpl extends ActivityLearnBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        // fl_ad_container fills slot 1, which the constructor passes on as adContainer.
        sViewIdMap.put(R.id.fl_ad_container, 1);
    }
    /**
     * All ones until the constructor calls invalidateAll, which sets exactly 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityLearnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIdMap));
    }
    private ActivityLearnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; adContainer was located through sViewIdMap.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the learnViewModel variable id.
        if (5 == variableId) {
            this.mViewModel = (LearnViewModel) variable;
            synchronized(this) {
                // ORed in, so a 0x2 still waiting from construction survives as 0x3.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            // Other ids are rejected with false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
