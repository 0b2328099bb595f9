/*
 * Binds a PullFullViewModel to the root FrameLayout and four mapped views. setVariable and the
 * soundOn LiveData in observable slot 0 only set dirty bits and request a rebind. executeBindings
 * takes and clears the bits under the lock, attaches the two click commands when the view model
 * changes or everything is invalidated, and sets lockButton's selected state on any change. The
 * constructor ends with invalidateAll so the first pass does all of this.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ui.R;
import com.calsalix.sjjkmfzs.ui.home.PullFullViewModel;

import common.util.AppUtils;
import core.suite.mvvm.binding.command.BindingCommand;

/**
 * Binds a PullFullViewModel. Bit 0x1 is soundOn, 0x2 is the variable and 0x4 is invalidate
 * all; 0x4 sits inside both masks, 0x7 and 0x6.
 */
public class ActivityPullFullBindingImpl extends ActivityPullFullBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id comes from the player UI library's R class; it maps to index 4 of the 5-slot
        // array, while indices 0 to 3 are found through layout binding tags.
        sViewsWithIds.put(R.id.surface_view, 4);
    }
    // dirty bits: 0x1 soundOn, 0x2 pullFullViewModel, 0x4 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityPullFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views; the private constructor casts each, so a view of another
        // type fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPullFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, for soundOn at index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.SurfaceView) bindings[4]
            );
        // Clearing the tags removes the binding markers mapBindings relied on to find these views.
        this.backImage.setTag(null);
        this.lockButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        // The initial -1 is replaced with 0x4, so the first pass both attaches the two commands
        // and sets lockButton from soundOn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            this.mPullFullViewModel = (PullFullViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePullFullViewModelLoadingLiveData(fieldId);
        }
        return false;
    }
    /**
     * Example: a soundOn change sets 0x1, which passes 0x7 but not 0x6, so the next pass refreshes
     * lockButton's selected state and leaves the click commands as they are.
     */
    public final boolean onChangePullFullViewModelLoadingLiveData(int fieldId) {
        // Only fieldId 0 marks soundOn dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock keeps a change that arrives mid-pass as new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxPullFullViewModelSoundOn = false;
        BindingCommand<Object> pullFullViewModelStreamStatusRequest = null;
        Boolean pullFullViewModelSoundOnGetValue = null;
        BindingCommand<Object> pullFullViewModelCameraStatusRequest = null;
        // Read once so the whole pass uses one view model instance.
        PullFullViewModel pullFullViewModel = mPullFullViewModel;

        // Unlike the pull bindings, soundOn is re-read and re-registered whenever any bit
        // is set.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if(pullFullViewModel != null) {
                    pullFullViewModelStreamStatusRequest = pullFullViewModel.streamStatusRequest;
                    pullFullViewModelCameraStatusRequest = pullFullViewModel.cameraStatusRequest;
                }
            }
            LiveData<Boolean> pullFullViewModelSoundOn = null;
            if(pullFullViewModel != null) {
                pullFullViewModelSoundOn = pullFullViewModel.soundOn;
            }
            // Registering each pass moves the observer to the current view model's soundOn; with
            // no view model, null is registered and the old observer is dropped.
            updateLiveDataRegistration(0, pullFullViewModelSoundOn);
            if (pullFullViewModelSoundOn != null) {
                pullFullViewModelSoundOnGetValue = pullFullViewModelSoundOn.getValue();
            }
            // Inverted: null or false gives true, so lockButton is selected whenever soundOn is
            // not true.
            androidxDatabindingViewDataBindingSafeUnboxPullFullViewModelSoundOn = !safeUnbox(pullFullViewModelSoundOnGetValue);
        }
        // Commands are rebound only for the variable or invalidate-all bits; a null view model
        // passes null to both.
        if ((dirtyFlags & 0x6L) != 0) {
            AppUtils.bindClickCommand(this.backImage, pullFullViewModelStreamStatusRequest, false);
            AppUtils.bindClickCommand(this.lockButton, pullFullViewModelCameraStatusRequest, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 covers every bit, so lockButton's selected state is rewritten on any pass that
            // has a pending change.
            this.lockButton.setSelected(androidxDatabindingViewDataBindingSafeUnboxPullFullViewModelSoundOn);
        }
    }

}
