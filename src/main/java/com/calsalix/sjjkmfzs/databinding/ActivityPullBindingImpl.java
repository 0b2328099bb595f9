/*
 * Keeps the views of a pull screen layout in step with a PullViewModel through the androidx data
 * binding runtime. setVariable and the three LiveData observers never touch views: they only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose bits are set. Slot 0 watches loadingFlag,
 * slot 1 cameraOnlineLive and slot 2 pushStatusLive, and each slot is re-registered whenever the
 * view model or its own bit changes. The constructor ends with invalidateAll so the first pass
 * binds every view.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.calsalix.sjjkmfzs.ui.home.PullViewModel;

import common.util.AppUtils;
import core.suite.mvvm.binding.command.BindingCommand;

public class ActivityPullBindingImpl extends ActivityPullBinding {

    // view ids without binding expressions, mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids map to indices 12 to 23, the tail of the 24-slot array that mapBindings
        // fills; the views bound in executeBindings sit at indices 0 to 11 and are found through
        // their layout binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362977, 12);
        sViewsWithIds.put(2131363227, 13);
        sViewsWithIds.put(2131364809, 14);
        sViewsWithIds.put(2131364810, 15);
        sViewsWithIds.put(2131364806, 16);
        sViewsWithIds.put(2131362953, 17);
        sViewsWithIds.put(2131364816, 18);
        sViewsWithIds.put(2131364817, 19);
        sViewsWithIds.put(2131363199, 20);
        sViewsWithIds.put(2131363234, 21);
        sViewsWithIds.put(2131363243, 22);
        sViewsWithIds.put(2131363242, 23);
    }
    // dirty bits: 0x1 loadingFlag, 0x2 cameraOnlineLive, 0x4 pushStatusLive, 0x8 viewModel, 0x10 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView5 have no field in the base class; this class keeps them only to
     * clear their tags and attach click commands to them.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView5;

    /**
     * Entry point after inflation: mapBindings walks root into a 24-element array, and the private
     * constructor casts it slot by slot, so a layout whose views have other types fails here with
     * ClassCastException.
     */
    public ActivityPullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ActivityPullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one for each LiveData that executeBindings
        // registers with indices 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views, so
        // they don't stay on the views afterwards.
        this.frameContainer.setTag(null);
        this.closeButton.setTag(null);
        this.shareButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.durationText.setTag(null);
        this.currentTimeText.setTag(null);
        this.likeCountText.setTag(null);
        this.commentCountText.setTag(null);
        this.statusText.setTag(null);
        this.followText.setTag(null);
        // setRootTag links root back to this binding, so the data binding runtime can return this
        // instance for that view instead of building another.
        setRootTag(root);
        // invalidateAll replaces the starting -1 with 0x10, a bit that every mask in
        // executeBindings contains, so the first pass reads all three LiveData values and attaches
        // every click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The cast throws ClassCastException for a value that is not a PullViewModel; null is
            // accepted, and the next pass then binds null commands and registers null in all three
            // slots.
            this.mViewModel = (PullViewModel) variable;
            synchronized(this) {
                // Bit 0x8 is inside all four inner masks of executeBindings, so a new view model
                // re-reads every LiveData and rebinds every command.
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
        // No observer is registered in any other slot, so such ids report no change.
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty; any other id returns false and leaves the flags alone.
     * Bit 0x1 alone passes only the 0x19 mask, so just shareButton is refreshed.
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
     * Bit 0x4 alone passes only the 0x1c mask, so a pushStatusLive change refreshes frameContainer
     * and followText and nothing else.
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
     * Bit 0x2 alone passes only the 0x1a mask, so a cameraOnlineLive change refreshes durationText
     * and nothing else.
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
        // Copying and zeroing the flags inside one lock means a change arriving while views are
        // being updated sets fresh bits and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives the whole pass a single view model instance, even if
        // setVariable replaces it meanwhile.
        PullViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlag = false;
        boolean viewModelCameraOnline = false;
        boolean viewModelPushStatus = false;
        BindingCommand<Object> viewModelRefreshCommand = null;
        BindingCommand<Object> viewModelNameCommand = null;
        BindingCommand viewModelClickCommand = null;
        BindingCommand<Object> viewModelBackCommand = null;
        BindingCommand<Object> viewModelFullscreenCommand = null;
        BindingCommand<Object> viewModelPlayCommand = null;
        BindingCommand<Object> viewModelCaptureCommand = null;
        BindingCommand<Object> viewModelMuteCommand = null;
        BindingCommand<Object> viewModelRotateCommand = null;

        // 0x1f holds all five bits; each inner mask is one field's own bit plus 0x8 and 0x10.
        // Example: a lone loadingFlag change leaves 0x1, and 0x1 & 0x19 is 0x1 while 0x1 & 0x18,
        // 0x1a and 0x1c are all 0, so only the first branch runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> viewModelLoadingFlag = null;
                if(viewModel != null) {
                    viewModelLoadingFlag = viewModel.loadingFlag;
                }
                // Registering on every pass moves the observer to the current view model's
                // LiveData; with no view model, null is registered and the previous observer is
                // dropped.
                updateLiveDataRegistration(0, viewModelLoadingFlag);
                Boolean viewModelLoadingFlagGetValue = null;
                if (viewModelLoadingFlag != null) {
                    viewModelLoadingFlagGetValue = viewModelLoadingFlag.getValue();
                }
                // The value is inverted: null or false becomes true, so shareButton is selected
                // whenever loadingFlag is not true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlag = !safeUnbox(viewModelLoadingFlagGetValue);
            }
            // Commands are plain fields that are not observed, so they are re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if(viewModel != null) {
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    viewModelNameCommand = viewModel.nameCommand;
                    viewModelClickCommand = viewModel.clickCommand;
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelFullscreenCommand = viewModel.fullscreenCommand;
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
                // Slot 1 must match case 1 in onFieldChange, which sets bit 0x2.
                updateLiveDataRegistration(1, viewModelCameraOnliveLive);
                Boolean viewModelCameraOnliveLiveGetValue = null;
                if (viewModelCameraOnliveLive != null) {
                    viewModelCameraOnliveLiveGetValue = viewModelCameraOnliveLive.getValue();
                }
                // A null value unboxes to false, leaving durationText unselected.
                viewModelCameraOnline = safeUnbox(viewModelCameraOnliveLiveGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> viewModelPushStatusLive = null;
                if(viewModel != null) {
                    viewModelPushStatusLive = viewModel.pushStatusLive;
                }
                // Slot 2 must match case 2 in onFieldChange, which sets bit 0x4.
                updateLiveDataRegistration(2, viewModelPushStatusLive);
                Boolean viewModelPushStatusLiveGetValue = null;
                if (viewModelPushStatusLive != null) {
                    viewModelPushStatusLiveGetValue = viewModelPushStatusLive.getValue();
                }
                viewModelPushStatus = safeUnbox(viewModelPushStatusLiveGetValue);
            }
        }
        // frameContainer and followText both follow pushStatusLive; a null value leaves them
        // unselected.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.frameContainer.setSelected(viewModelPushStatus);
            this.followText.setSelected(viewModelPushStatus);
        }
        // With a null view model every command local is still null, and that null is what each
        // bindClickCommand call receives; mboundView5 and statusText both receive
        // fullscreenCommand.
        if ((dirtyFlags & 0x18L) != 0) {
            AppUtils.bindClickCommand(this.frameContainer, viewModelNameCommand, false);
            AppUtils.bindClickCommand(this.closeButton, viewModelPlayCommand, false);
            AppUtils.bindClickCommand(this.shareButton, viewModelRefreshCommand, false);
            AppUtils.bindClickCommand(this.mboundView1, viewModelClickCommand, false);
            AppUtils.bindClickCommand(this.mboundView5, viewModelFullscreenCommand, false);
            AppUtils.bindClickCommand(this.durationText, viewModelCaptureCommand, false);
            AppUtils.bindClickCommand(this.currentTimeText, viewModelMuteCommand, false);
            AppUtils.bindClickCommand(this.likeCountText, viewModelRotateCommand, false);
            AppUtils.bindClickCommand(this.commentCountText, viewModelBackCommand, false);
            AppUtils.bindClickCommand(this.statusText, viewModelFullscreenCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The inverted loadingFlag from above; with no view model it is true, since a null
            // value unboxes to false.
            this.shareButton.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlag);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.durationText.setSelected(viewModelCameraOnline);
        }
    }

}
