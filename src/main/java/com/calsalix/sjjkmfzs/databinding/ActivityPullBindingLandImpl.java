/*
 * Keeps the views of a second pull layout in step with a PullViewModel in the same way as
 * ActivityPullBindingImpl, but over a 23-slot view array. Change notices only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the lock,
 * re-registers the LiveData slots for loadingFlag (0), cameraOnlineLive (1) and pushStatusLive
 * (2), and updates only the affected views. Eight click commands are attached here, with
 * fullscreenCommand neither read nor bound. The constructor must end with invalidateAll so the
 * first pass binds everything.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.calsalix.sjjkmfzs.ui.home.PullViewModel;

import common.util.AppUtils;
import core.suite.mvvm.binding.command.BindingCommand;

public class ActivityPullBindingLandImpl extends ActivityPullBinding {

    // view ids without binding expressions, mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids map to indices 10 to 22 of the 23-slot array; the views bound in
        // executeBindings occupy indices 0 to 9 and are located through their layout binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364809, 10);
        sViewsWithIds.put(2131364810, 11);
        sViewsWithIds.put(2131364806, 12);
        sViewsWithIds.put(2131362953, 13);
        sViewsWithIds.put(2131362977, 14);
        sViewsWithIds.put(2131363227, 15);
        sViewsWithIds.put(2131364816, 16);
        sViewsWithIds.put(2131364817, 17);
        sViewsWithIds.put(2131363240, 18);
        sViewsWithIds.put(2131363199, 19);
        sViewsWithIds.put(2131363234, 20);
        sViewsWithIds.put(2131363243, 21);
        sViewsWithIds.put(2131363242, 22);
    }
    // dirty bits: 0x1 loadingFlag, 0x2 cameraOnlineLive, 0x4 pushStatusLive, 0x8 viewModel, 0x10 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the only extra view this class keeps beyond the base fields, used to clear
     * its tag and attach clickCommand.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;

    /**
     * mapBindings returns a 23-element array that the private constructor casts slot by slot; a
     * view of an unexpected type fails with ClassCastException.
     */
    public ActivityPullBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityPullBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching the three updateLiveDataRegistration
        // indices in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clearing the tags removes the binding markers left on these views once mapBindings has
        // found them.
        this.frameContainer.setTag(null);
        this.closeButton.setTag(null);
        this.shareButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.durationText.setTag(null);
        this.currentTimeText.setTag(null);
        this.likeCountText.setTag(null);
        this.commentCountText.setTag(null);
        this.followText.setTag(null);
        // Linking root to this binding lets the data binding runtime hand back this instance for
        // that view.
        setRootTag(root);
        // Replaces the initial -1 with 0x10, which passes every mask, so the first pass reads all
        // three LiveData values and attaches all eight commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings, so overwriting the flags loses
                // nothing; requestRebind then schedules the pass.
                mDirtyFlags = 0x10L;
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
        if (11 == variableId) {
            // A non-PullViewModel value throws ClassCastException; null is allowed and leads to
            // null commands and null registrations in all three slots on the next pass.
            this.mViewModel = (PullViewModel) variable;
            synchronized(this) {
                // 0x8 is inside every inner mask, so replacing the view model refreshes all views
                // and commands.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(11);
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
                return onChangeViewModelLoadingFlag(fieldId);
            case 1 :
                return onChangeViewModelCameraOnlineLive(fieldId);
            case 2 :
                return onChangeViewModelPushStatusLive(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty. Bit 0x1 by itself passes only the 0x19 mask, so just
     * shareButton's selected state is recomputed.
     */
    public final boolean onChangeViewModelLoadingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 by itself passes only 0x1c, so frameContainer and followText are the only views
     * refreshed.
     */
    public final boolean onChangeViewModelPushStatusLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 by itself passes only 0x1a, so durationText is the only view refreshed.
     */
    public final boolean onChangeViewModelCameraOnlineLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a change that lands mid-pass as fresh
        // bits for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PullViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlag = false;
        boolean viewModelCameraOnline = false;
        boolean viewModelPushStatus = false;
        BindingCommand<Object> viewModelRefreshCommand = null;
        BindingCommand<Object> viewModelNameCommand = null;
        BindingCommand viewModelClickCommand = null;
        BindingCommand<Object> viewModelBackCommand = null;
        BindingCommand<Object> viewModelPlayCommand = null;
        BindingCommand<Object> viewModelCaptureCommand = null;
        BindingCommand<Object> viewModelMuteCommand = null;
        BindingCommand<Object> viewModelRotateCommand = null;

        // Example: a lone cameraOnlineLive change gives dirtyFlags 0x2; 0x2 & 0x1a is 0x2, while
        // 0x2 & 0x19, 0x18 and 0x1c are 0, so only the camera branch runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> viewModelLoadingFlag = null;
                if(viewModel != null) {
                    viewModelLoadingFlag = viewModel.loadingFlag;
                }
                // Registering each pass moves the observer to the current view model's LiveData;
                // null drops the old observer when there is no view model.
                updateLiveDataRegistration(0, viewModelLoadingFlag);
                Boolean viewModelLoadingFlagGetValue = null;
                if (viewModelLoadingFlag != null) {
                    viewModelLoadingFlagGetValue = viewModelLoadingFlag.getValue();
                }
                // Inverted, so null or false gives true and shareButton is selected whenever
                // loadingFlag is not true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlag = !safeUnbox(viewModelLoadingFlagGetValue);
            }
            // Command fields are not observed; they are re-read only when the view model changes
            // or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if(viewModel != null) {
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    viewModelNameCommand = viewModel.nameCommand;
                    viewModelClickCommand = viewModel.clickCommand;
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelPlayCommand = viewModel.playCommand;
                    viewModelCaptureCommand = viewModel.captureCommand;
                    viewModelMuteCommand = viewModel.muteCommand;
                    viewModelRotateCommand = viewModel.rotateCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelCameraOnliveLive = null;
                if(viewModel != null) {
                    viewModelCameraOnliveLive = viewModel.cameraOnlineLive;
                }
                updateLiveDataRegistration(1, viewModelCameraOnliveLive);
                Boolean viewModelCameraOnliveLiveGetValue = null;
                if (viewModelCameraOnliveLive != null) {
                    viewModelCameraOnliveLiveGetValue = viewModelCameraOnliveLive.getValue();
                }
                // A null value unboxes to false, so durationText ends up unselected.
                viewModelCameraOnline = safeUnbox(viewModelCameraOnliveLiveGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> viewModelPushStatusLive = null;
                if(viewModel != null) {
                    viewModelPushStatusLive = viewModel.pushStatusLive;
                }
                updateLiveDataRegistration(2, viewModelPushStatusLive);
                Boolean viewModelPushStatusLiveGetValue = null;
                if (viewModelPushStatusLive != null) {
                    viewModelPushStatusLiveGetValue = viewModelPushStatusLive.getValue();
                }
                // A null value unboxes to false, leaving frameContainer and followText unselected.
                viewModelPushStatus = safeUnbox(viewModelPushStatusLiveGetValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.frameContainer.setSelected(viewModelPushStatus);
            this.followText.setSelected(viewModelPushStatus);
        }
        // A null view model leaves every command local null, and null is passed on to each
        // bindClickCommand call.
        if ((dirtyFlags & 0x18L) != 0) {
            AppUtils.bindClickCommand(this.frameContainer, viewModelNameCommand, false);
            AppUtils.bindClickCommand(this.closeButton, viewModelPlayCommand, false);
            AppUtils.bindClickCommand(this.shareButton, viewModelRefreshCommand, false);
            AppUtils.bindClickCommand(this.mboundView1, viewModelClickCommand, false);
            AppUtils.bindClickCommand(this.durationText, viewModelCaptureCommand, false);
            AppUtils.bindClickCommand(this.currentTimeText, viewModelMuteCommand, false);
            AppUtils.bindClickCommand(this.likeCountText, viewModelRotateCommand, false);
            AppUtils.bindClickCommand(this.commentCountText, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no view model this is true, since the null value unboxes to false before being
            // inverted.
            this.shareButton.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlag);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.durationText.setSelected(viewModelCameraOnline);
        }
    }

}
