/*
 * Concrete row binding: the root is taken as llItem from slot 0, and the selection image and name
 * text are located by id into slots 1 and 2. The constructor clears the root's tag and sets one
 * dirty bit, and executeBindings only zeroes it.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalix.sjjkmfzs.R;

/**
 * The row layout has no variable and no expression; MonitorAdapter fills the views itself.
 */
public class AdapterMonitorBindingImpl extends AdapterMonitorBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        // Places the views with these two ids in slots 1 and 2 of the three-slot array.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.iv_select, 1);
        sViewIdMap.put(R.id.tv_camera_name, 2);
    }
    /**
     * Starts at all ones; the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public AdapterMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIdMap));
    }
    private AdapterMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only the root's tag is cleared; the two id-mapped views are left as they are.
        this.llItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Rejects every id without touching the flags.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroes the flags without reading them, since no view depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
