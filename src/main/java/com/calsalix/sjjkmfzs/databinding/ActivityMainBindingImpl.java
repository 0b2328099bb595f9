/*
 * Connects the main screen's tab bar to a MainActivityViewModel. The constructor takes the views
 * from the inflated layout. setVariable stores the view model, and onFieldChange reacts to the
 * tab-index LiveData, which is observed at slot 0. Each of these records its source as a bit in
 * mDirtyFlags: 0x1 means the index value changed, 0x2 means a new view model was set, and 0x4
 * means a full invalidation. executeBindings then copies and clears the mask and recomputes only
 * what the set bits cover. That is the selected state of three tab views, taken from the index,
 * and their click commands, read from the view model.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.sjjkmfzs.ui.MainActivityViewModel;

import core.suite.mvvm.binding.command.BindingCommand;
import common.util.AppUtils;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 4 to 6 hold views
     * that carry no bound expressions and go straight to the superclass constructor. Slots 0 to 3
     * are the views this class binds.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(2131362116, 4);
        sViewIdMap.put(2131364827, 5);
        sViewIdMap.put(2131362852, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView firstTab;
    @NonNull
    public final android.widget.TextView secondTab;
    @NonNull
    public final android.widget.ImageView tabIcon;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, one slot for each index from 0 to 6 used below.
        // The null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. It matches the single LiveData
        // registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag after mapping frees the view's tag, since the binding now holds the
        // view directly.
        this.rootLayout.setTag(null);
        this.firstTab = (android.widget.TextView) bindings[1];
        this.firstTab.setTag(null);
        this.secondTab = (android.widget.TextView) bindings[2];
        this.secondTab.setTag(null);
        this.tabIcon = (android.widget.ImageView) bindings[3];
        this.tabIcon.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind, so the tabs get their initial state even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because a full rebind overrides every partial flag.
                // 0x4 lies inside both masks 0x7 and 0x6 in executeBindings, so both blocks run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. This includes the all-ones starting value
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for the view model. Any other id leaves the binding untouched and
        // returns false.
        if (6 == variableId) {
            this.mViewModel = (MainActivityViewModel) variable;
            synchronized(this) {
                // Bit 0x2 makes the next pass re-read both the tab-index LiveData and the three
                // commands.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot reports no change, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                MutableLiveData viewModelCurrentTabIndex = (MutableLiveData) object;
                return onChangeViewModelCurrentTabIndex(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentTabIndex(int fieldId) {
        // fieldId 0 signals a change of the whole LiveData value. Bit 0x1 only falls inside mask
        // 0x7, so just the selected states are refreshed and the commands are left alone.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> viewModelCurrentTabIndex = null;
        java.lang.Integer viewModelCurrentTabIndexJavaLangObjectNullViewModelCurrentTabIndexInt0 = null;
        BindingCommand viewModelHomeTab = null;
        boolean viewModelCurrentTabIndexInt2Boolean2Boolean0 = false;
        boolean viewModelCurrentTabIndexInt1Boolean1 = false;
        BindingCommand viewModelMineTab = null;
        boolean viewModelCurrentTabIndexJavaLangObjectNullViewModelCurrentTabIndexInt0Int0 = false;
        com.calsalix.sjjkmfzs.ui.MainActivityViewModel viewModel = mViewModel;
        int viewModelCurrentTabIndexUnboxed = 0;
        BindingCommand viewModelPrecautionsTab = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentTabIndex
                    viewModelCurrentTabIndex = viewModel.currentTabIndex;
                }
                // Re-registering slot 0 on every pass makes the observer follow the current view
                // model's LiveData. When the view model is null, null is passed here.
                updateLiveDataRegistration(0, viewModelCurrentTabIndex);


                if (viewModelCurrentTabIndex != null) {
                    // read viewModel.currentTabIndex.getValue()
                    viewModelCurrentTabIndexJavaLangObjectNullViewModelCurrentTabIndexInt0 = viewModelCurrentTabIndex.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentTabIndex.getValue())
                viewModelCurrentTabIndexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentTabIndexJavaLangObjectNullViewModelCurrentTabIndexInt0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentTabIndex.getValue()) == 2
                viewModelCurrentTabIndexInt2Boolean2Boolean0 = (viewModelCurrentTabIndexUnboxed) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentTabIndex.getValue()) == 1
                viewModelCurrentTabIndexInt1Boolean1 = (viewModelCurrentTabIndexUnboxed) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentTabIndex.getValue()) == 0
                viewModelCurrentTabIndexJavaLangObjectNullViewModelCurrentTabIndexInt0Int0 = (viewModelCurrentTabIndexUnboxed) == (0);
            // The commands change only with a new view model or a full invalidation (0x2 or 0x4).
            // A bare index change (0x1) skips these reads.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.precautionsTask
                        viewModelPrecautionsTab = viewModel.precautionsTask;
                        // read viewModel.homeTask
                        viewModelHomeTab = viewModel.homeTask;
                        // read viewModel.mineTask
                        viewModelMineTab = viewModel.mineTask;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Index 0 selects firstTab, 1 selects tabIcon and 2 selects secondTab; any other value
            // selects none. A null value unboxes to 0, so it selects firstTab. For example, index
            // 2 gives false, true, false for the three calls below.
            this.firstTab.setSelected(viewModelCurrentTabIndexJavaLangObjectNullViewModelCurrentTabIndexInt0Int0);
            this.secondTab.setSelected(viewModelCurrentTabIndexInt2Boolean2Boolean0);
            this.tabIcon.setSelected(viewModelCurrentTabIndexInt1Boolean1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // firstTab runs precautionsTask, secondTab runs mineTask and tabIcon runs homeTask.
            // With a null view model, all three receive null.
            AppUtils.bindClickCommand(this.firstTab, viewModelPrecautionsTab, false);
            AppUtils.bindClickCommand(this.secondTab, viewModelMineTab, false);
            AppUtils.bindClickCommand(this.tabIcon, viewModelHomeTab, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentTabIndex
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
