/*
 * Connects the monitor screen to a MonitorViewModel. Two LiveData booleans are observed: loading
 * at slot 0 (bit 0x1) and isPlaying at slot 1 (bit 0x2). A new view model sets 0x4 and a full
 * invalidation sets 0x8. executeBindings clears the mask and runs three independent blocks: mask
 * 0xd refreshes the start button and label from loading, mask 0xe refreshes the capture button and
 * label from isPlaying, and mask 0xc wires eight view-model commands onto fifteen views. Because
 * of this split, a change in one LiveData never re-reads the other LiveData or the commands.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ui.R;
import com.calsalix.sjjkmfzs.ui.home.MonitorViewModel;

import core.suite.mvvm.binding.command.BindingCommand;
import common.util.AppUtils;

public class ActivityMonitorBindingImpl extends ActivityMonitorBinding  {

    /**
     * Slots 16 to 35 hold views without bound expressions, which go only to the superclass. One
     * entry uses the library's R.id.surface_view constant instead of a literal id. Slots 0 to 15
     * are the views bound below.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(2131362977, 16);
        sViewIdMap.put(2131364761, 17);
        sViewIdMap.put(2131361978, 18);
        sViewIdMap.put(2131364833, 19);
        sViewIdMap.put(2131364835, 20);
        sViewIdMap.put(2131364825, 21);
        sViewIdMap.put(2131364770, 22);
        sViewIdMap.put(2131362170, 23);
        sViewIdMap.put(2131363210, 24);
        sViewIdMap.put(2131364828, 25);
        sViewIdMap.put(R.id.surface_view, 26);
        sViewIdMap.put(2131361977, 27);
        sViewIdMap.put(2131364762, 28);
        sViewIdMap.put(2131364834, 29);
        sViewIdMap.put(2131364836, 30);
        sViewIdMap.put(2131363080, 31);
        sViewIdMap.put(2131364826, 32);
        sViewIdMap.put(2131364771, 33);
        sViewIdMap.put(2131362171, 34);
        sViewIdMap.put(2131363211, 35);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.widget.TextView titleView;

    public ActivityMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots cover every index from 0 to 35 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewIdMap));
    }
    private ActivityMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed fields registered in executeBindings: loading at slot 0
        // and isPlaying at slot 1. Views from bound and mapped slots are mixed in the superclass
        // argument order, so each index must match its parameter's type.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.SurfaceView) bindings[26]
            , (android.view.SurfaceView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[30]
            );
        // previewText and the other fields reset below are not declared in this class. They are
        // set by the superclass call above, so they can only be used after it.
        this.previewText.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.startButton.setTag(null);
        this.startLabel.setTag(null);
        this.recordButton.setTag(null);
        this.recordLabel.setTag(null);
        this.stopButton.setTag(null);
        this.stopLabel.setTag(null);
        this.captureButton.setTag(null);
        this.captureLabel.setTag(null);
        this.muteButton.setTag(null);
        this.muteLabel.setTag(null);
        this.tvQuality.setTag(null);
        this.tvQuality2.setTag(null);
        this.maskView.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the click commands and selected states are applied once
        // the screen is created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks 0xd, 0xe and 0xc, so a full invalidation
                // refreshes every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value of all ones also counts as pending until the first pass clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is this layout's id for the view model. Any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            this.mViewModel = (MonitorViewModel) variable;
            synchronized(this) {
                // Bit 0x4 lies in all three masks, so a new view model re-registers both LiveData
                // fields and re-reads every command.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loading and slot 1 is isPlaying, matching the indices passed to
        // updateLiveDataRegistration. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                MutableLiveData viewModelIsLoading = (MutableLiveData) object;
                return onChangeViewModelIsLoading(fieldId);
            case 1 :
                MutableLiveData viewModelIsPlaying = (MutableLiveData) object;
                return onChangeViewModelIsPlaying(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only inside mask 0xd. A loading change therefore refreshes
                    // just the start button and start label.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsPlaying(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only inside mask 0xe. A playing-state change therefore
                    // refreshes just the capture button and capture label.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive mid-pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelIsLoading = null;
        boolean viewModelIsPlayingJavaLangObjectNull = false;
        java.lang.Boolean viewModelIsLoadingJavaLangObjectNullViewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValue = false;
        BindingCommand<Object> viewModelFullscreenCommand = null;
        BindingCommand<Object> viewModelCaptureCommand = null;
        BindingCommand<Object> viewModelPtzCommand = null;
        LiveData<Boolean> viewModelIsPlaying = null;
        boolean viewModelIsLoadingJavaLangObjectNull = false;
        BindingCommand<Object> viewModelMuteCommand = null;
        BindingCommand<Object> viewModelStartCommand = null;
        BindingCommand<Object> viewModelRecordCommand = null;
        BindingCommand<Object> viewModelStopCommand = null;
        com.calsalix.sjjkmfzs.ui.home.MonitorViewModel viewModel = mViewModel;
        BindingCommand viewModelPreviewCommand = null;
        java.lang.Boolean viewModelIsPlayingJavaLangObjectNullViewModelIsPlayingGetValue = null;
        boolean viewModelIsPlayingGetValue = false;

        // 0xf is the union of all four bits, so it only gates the three inner blocks.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together: the loading value changed, a new view model was
            // set, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelIsLoading = viewModel.loading;
                    }
                    // Points slot 0 at the current view model's loading LiveData. When the view
                    // model is null, null is registered instead.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelIsLoadingJavaLangObjectNullViewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read viewModel.loading.getValue() == null
                    viewModelIsLoadingJavaLangObjectNull = (viewModelIsLoadingJavaLangObjectNullViewModelIsLoadingGetValue) == (null);

                    // read viewModel.loading.getValue() == null ? false : viewModel.loading.getValue()
                    viewModelIsLoadingGetValue = ((viewModelIsLoadingJavaLangObjectNull) ? (false) : viewModelIsLoadingJavaLangObjectNullViewModelIsLoadingGetValue);
            }
            // 0xc is 0x4 and 0x8 only. The commands are plain fields of the view model, so
            // LiveData changes never require re-reading them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captureCommand
                        viewModelCaptureCommand = viewModel.captureCommand;
                        // read viewModel.startCommand
                        viewModelStartCommand = viewModel.startCommand;
                        // read viewModel.muteCommand
                        viewModelMuteCommand = viewModel.muteCommand;
                        // read viewModel.recordCommand
                        viewModelRecordCommand = viewModel.recordCommand;
                        // read viewModel.previewCommand
                        viewModelPreviewCommand = viewModel.previewCommand;
                        // read viewModel.ptzCommand
                        viewModelPtzCommand = viewModel.ptzCommand;
                        // read viewModel.stopCommand
                        viewModelStopCommand = viewModel.stopCommand;
                        // read viewModel.fullscreenCommand
                        viewModelFullscreenCommand = viewModel.fullscreenCommand;
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8: the playing value changed, a new view model was set, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying;
                    }
                    // Points slot 1 at the current view model's isPlaying LiveData. When the view
                    // model is null, null is registered instead.
                    updateLiveDataRegistration(1, viewModelIsPlaying);


                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.getValue()
                        viewModelIsPlayingJavaLangObjectNullViewModelIsPlayingGetValue = viewModelIsPlaying.getValue();
                    }


                    // read viewModel.isPlaying.getValue() == null
                    viewModelIsPlayingJavaLangObjectNull = (viewModelIsPlayingJavaLangObjectNullViewModelIsPlayingGetValue) == (null);

                    // read viewModel.isPlaying.getValue() == null ? false : viewModel.isPlaying.getValue()
                    viewModelIsPlayingGetValue = ((viewModelIsPlayingJavaLangObjectNull) ? (false) : viewModelIsPlayingJavaLangObjectNullViewModelIsPlayingGetValue);
            }
        }
        // Each button shares its command with its label, so tapping either one fires the same
        // action. previewText and titleView both fire previewCommand, the two quality views fire
        // fullscreenCommand, and maskView fires ptzCommand.
        if ((dirtyFlags & 0xcL) != 0) {

            AppUtils.bindClickCommand(this.previewText, viewModelPreviewCommand, false);
            AppUtils.bindClickCommand(this.titleView, viewModelPreviewCommand, false);
            AppUtils.bindClickCommand(this.startButton, viewModelStartCommand, false);
            AppUtils.bindClickCommand(this.startLabel, viewModelStartCommand, false);
            AppUtils.bindClickCommand(this.recordButton, viewModelRecordCommand, false);
            AppUtils.bindClickCommand(this.recordLabel, viewModelRecordCommand, false);
            AppUtils.bindClickCommand(this.stopButton, viewModelStopCommand, false);
            AppUtils.bindClickCommand(this.stopLabel, viewModelStopCommand, false);
            AppUtils.bindClickCommand(this.captureButton, viewModelCaptureCommand, false);
            AppUtils.bindClickCommand(this.captureLabel, viewModelCaptureCommand, false);
            AppUtils.bindClickCommand(this.muteButton, viewModelMuteCommand, false);
            AppUtils.bindClickCommand(this.muteLabel, viewModelMuteCommand, false);
            AppUtils.bindClickCommand(this.tvQuality, viewModelFullscreenCommand, false);
            AppUtils.bindClickCommand(this.tvQuality2, viewModelFullscreenCommand, false);
            AppUtils.bindClickCommand(this.maskView, viewModelPtzCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both a null and a false loading value give false, so the start pair is selected only
            // while loading holds true. For example, true marks both views selected, and a later
            // null clears them.
            this.startButton.setSelected(viewModelIsLoadingGetValue);
            this.startLabel.setSelected(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same rule applies to isPlaying: the capture pair is selected only while it holds
            // true.
            this.captureButton.setSelected(viewModelIsPlayingGetValue);
            this.captureLabel.setSelected(viewModelIsPlayingGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isPlaying
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
