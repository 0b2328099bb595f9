/*
 * Connects the home layout to a HomeViewModel. The constructor finds six views, four by tag and
 * two by id, hands the list and ad container to the base fields and marks a full rebind.
 * setVariable stores the view model and sets its dirty bit. executeBindings then reads the
 * refresh, add and remove commands from the view model and attaches them as click handlers to the
 * image and the two text views.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.ui.home.HomeViewModel;

import common.util.AppUtils;
import core.suite.mvvm.binding.command.BindingCommand;

/**
 * Binds the three click commands of a HomeViewModel. Bit 0x1 is the variable, 0x2 invalidate all.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        // Slots 0–3 are tagged views; the list and the ad container are found by id.
        sViewIdMap.put(R.id.rv_camera_list, 4);
        // With slot 5 the highest, the array passed to mapBindings needs six entries.
        sViewIdMap.put(R.id.fl_ad_container, 5);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the ad container first, so slot 5 comes before slot 4 here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1. This does no harm, because the 0x3 mask in
                // executeBindings treats both bits alike.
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
        // 4 is the homeViewModel variable id.
        if (4 == variableId) {
            // A null view model is accepted; executeBindings then passes null commands to all
            // three views.
            this.mViewModel = (HomeViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Announces the change to listeners of bindable id 4 before the rebind is queued.
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            // Any other id is refused and the caller gets false.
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
        HomeViewModel viewModel = mViewModel;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelAddCommand = null;
        BindingCommand viewModelRemoveCommand = null;

        // Example: after the constructor the flags are 0x2, and after setVariable they are 0x3;
        // either way the 0x3 mask gives non-zero, so the commands are read and bound.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    viewModelAddCommand = viewModel.addCommand;
                    viewModelRemoveCommand = viewModel.removeCommand;
                }
        }
        // Each click view gets the command that matches its slot: 1 refresh, 2 add, 3 remove.
        if ((dirtyFlags & 0x3L) != 0) {
            AppUtils.bindClickCommand(this.mboundView1, viewModelRefreshCommand, false);
            AppUtils.bindClickCommand(this.mboundView2, viewModelAddCommand, false);
            AppUtils.bindClickCommand(this.mboundView3, viewModelRemoveCommand, false);
        }
    }
}
