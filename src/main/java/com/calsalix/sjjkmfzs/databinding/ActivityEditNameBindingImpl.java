/*
 * Connects an EditNameViewModel's saveRequest command to the AppCompatTextView in slot 1.
 * setVariable stores the model and raises bit 0x1, invalidateAll raises 0x2, and executeBindings
 * takes and clears the bits under the lock; if either bit was set it rebinds the click command.
 * The name input is only looked up, never bound.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.ui.home.EditNameViewModel;

import common.util.AppUtils;
import core.suite.mvvm.binding.command.BindingCommand;

/**
 * Binds the save command of an EditNameViewModel. Bit 0x1 is the variable, 0x2 invalidate all.
 */
public class ActivityEditNameBindingImpl extends ActivityEditNameBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        // The input is found by id in slot 2; slots 0–1 are tagged views.
        sViewIdMap.put(R.id.et_name, 2);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ActivityEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIdMap));
    }
    private ActivityEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // 1 is the editViewModel variable id.
        if (1 == variableId) {
            this.mViewModel = (EditNameViewModel) variable;
            synchronized(this) {
                // OR-ing keeps a 0x2 still pending from construction, giving 0x3.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Unknown ids leave the model and flags unchanged and report false.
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
        EditNameViewModel viewModel = mViewModel;
        BindingCommand viewModelSaveRequest = null;

        // 0x3 covers both causes: a new model (0x1) or a full invalidate (0x2). Example:
        // constructed and then given a model before the first pass, the flags are 0x3, so the
        // model's saveRequest is read and bound.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model binds a null command rather than skipping the call.
                if (viewModel != null) {
                    viewModelSaveRequest = viewModel.saveRequest;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AppUtils.bindClickCommand(this.mboundView1, viewModelSaveRequest, false);
        }
    }
}
