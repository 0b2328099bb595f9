/*
 * Binds the edit-name dialog layout: the constructor collects the root and three child views into
 * a four-slot array, hands the children to the base fields and queues a first rebind. The layout
 * reads no variable, so a rebind only clears the dirty flag.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalix.sjjkmfzs.R;

/**
 * The dialog layout has no variable and no expression; EditNameDialog's listeners do the work.
 */
public class DialogEditNameBindingImpl extends DialogEditNameBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        // Lets mapBindings find the edit field and the two buttons by id, in slots 1 to 3; slot 0
        // is the tagged root.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.et_name, 1);
        sViewIdMap.put(R.id.tv_edit_cancel, 2);
        sViewIdMap.put(R.id.tv_edit_confirm, 3);
    }
    /**
     * The constructor's invalidateAll sets this to 0x1, since field initializers run before the
     * constructor body.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIdMap));
    }
    private DialogEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout holds a view of another class at that
        // slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the child views are found by id.
        this.mboundView0.setTag(null);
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
