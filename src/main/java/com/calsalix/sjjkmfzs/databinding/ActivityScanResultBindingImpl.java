/*
 * Concrete binding that locates the scan result views, keeps a ScanResultViewModel and, on each
 * rebind, hands its three commands to AppUtils.bindClickCommand for the title, tip and detail
 * texts. setVariable and invalidateAll set bits in mDirtyFlags under the object lock and schedule
 * a rebind. executeBindings later takes and clears those bits and rebinds only if either one is
 * set.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.ui.home.ScanResultViewModel;

import common.util.AppUtils;
import core.suite.mvvm.binding.command.BindingCommand;

/**
 * Binds the three actions of a ScanResultViewModel to the title, tip and detail texts. Bit 0x1 is
 * the variable, 0x2 invalidate all.
 */
public class ActivityScanResultBindingImpl extends ActivityScanResultBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        // Maps a view id to its slot, so mapBindings can place views that carry no binding tag.
        sViewIdMap = new SparseIntArray();
        // Slots 0–3 are tagged views; slots 4–10 are found by id.
        sViewIdMap.put(R.id.iv_scan_close, 4);
        sViewIdMap.put(R.id.iv_scan_logo, 5);
        sViewIdMap.put(R.id.ll_scan_content, 6);
        sViewIdMap.put(R.id.tv_scan_code, 7);
        sViewIdMap.put(R.id.tv_scan_favourite, 8);
        sViewIdMap.put(R.id.gl_scan_horizontal, 9);
        sViewIdMap.put(R.id.gl_scan_vertical, 10);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 11 slots because the highest index read is bindings[10]; a smaller count
        // would throw when that slot is read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIdMap));
    }
    private ActivityScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three tagged texts are passed in slot order 1, 3, 2, so argument positions follow
        // the parent constructor's parameters, not the slot numbers; a local field count of 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that located these views, now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tipText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, and marks everything dirty so the first rebind
        // binds the commands even if no model was ever set.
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
        // 12 is the scanViewModel variable id.
        if (12 == variableId) {
            // Any other type makes the cast throw ClassCastException; null is accepted and leads
            // the next rebind to pass null commands.
            this.mScanResultViewModel = (ScanResultViewModel) variable;
            synchronized(this) {
                // OR keeps a pending invalidate-all bit: if 0x2 is still set, the flags become 0x3
                // rather than 0x1.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            // Any other id returns false, so the caller can tell this binding did not take the
            // variable.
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
            // Copying and zeroing under the lock means a setVariable that arrives during this
            // rebind leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanResultViewModel viewModel = mScanResultViewModel;
        BindingCommand viewModelFirstAction = null;
        BindingCommand viewModelSecondAction = null;
        BindingCommand viewModelThirdAction = null;

        // 0x3 covers both the model bit and the invalidate-all bit; for example, flags of 0x2
        // right after construction with no model set leave all three commands null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelFirstAction = viewModel.firstAction;
                    viewModelSecondAction = viewModel.secondAction;
                    viewModelThirdAction = viewModel.thirdAction;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AppUtils.bindClickCommand(this.titleText, viewModelFirstAction, false);
            AppUtils.bindClickCommand(this.tipText, viewModelSecondAction, false);
            AppUtils.bindClickCommand(this.detailText, viewModelThirdAction, false);
        }
    }
}
