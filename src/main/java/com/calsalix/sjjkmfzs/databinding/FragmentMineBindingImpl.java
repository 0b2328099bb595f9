/*
 * Connects the mine layout to a MineViewModel. The constructor reads eight tagged views, root
 * first, hands the other seven to the base fields, clears the tags and marks a full rebind.
 * setVariable stores the view model under bindable id 7 and sets dirty bit 0x1. On the next
 * rebind, six commands are read through the view model's getters, and each is attached as the
 * click handler of one menu row, in order from first to sixth.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalix.sjjkmfzs.ui.mine.MineViewModel;

import common.util.AppUtils;
import core.suite.mvvm.binding.command.BindingCommand;

/**
 * Binding of layout fragment_mine.
 * A new view model or a full rebind sets the click commands; no LiveData is observed.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null since all eight slots are matched by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, all found by tag: the root is 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIdMap));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the ad container and slots 2 to 7 are the menu rows, in parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.adContainer.setTag(null);
        this.suggestionView.setTag(null);
        this.privacyView.setTag(null);
        this.aboutUsView.setTag(null);
        this.agreementView.setTag(null);
        this.infoListView.setTag(null);
        this.sdkListView.setTag(null);
        setRootTag(root);
        // Queues the first rebind; until a view model is set, that rebind attaches null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and replaces any pending 0x1, which the 0x3 mask treats
                // the same way.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id accepted; the view model may be null.
        if (7 == variableId) {
            this.mViewModel = (MineViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            // Other ids leave the binding untouched and return false.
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
        BindingCommand viewModelFirstAction = null;
        BindingCommand viewModelSecondAction = null;
        BindingCommand viewModelThirdAction = null;
        BindingCommand viewModelFourthAction = null;
        BindingCommand viewModelFifthAction = null;
        BindingCommand viewModelSixthAction = null;
        // Read once into a local, so all six getters use the same view model even if setVariable
        // replaces the field meanwhile.
        com.calsalix.sjjkmfzs.ui.mine.MineViewModel viewModel = mViewModel;

        // Example: the flags are 0x1 after setVariable, 0x2 after invalidateAll and 0x3 after
        // both; each gives non-zero under the mask, so the commands are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstAction
                    viewModelFirstAction = viewModel.getFirstAction();
                    // read viewModel.secondAction
                    viewModelSecondAction = viewModel.getSecondAction();
                    // read viewModel.thirdAction
                    viewModelThirdAction = viewModel.getThirdAction();
                    // read viewModel.fourthAction
                    viewModelFourthAction = viewModel.getFourthAction();
                    // read viewModel.fifthAction
                    viewModelFifthAction = viewModel.getFifthAction();
                    // read viewModel.sixthAction
                    viewModelSixthAction = viewModel.getSixthAction();
                }
        }
        // Commands pair with rows in order: first suggestion, second privacy, third about us,
        // fourth agreement, fifth info list, sixth SDK list.
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtils.bindClickCommand(this.suggestionView, viewModelFirstAction, false);
            AppUtils.bindClickCommand(this.privacyView, viewModelSecondAction, false);
            AppUtils.bindClickCommand(this.aboutUsView, viewModelThirdAction, false);
            AppUtils.bindClickCommand(this.agreementView, viewModelFourthAction, false);
            AppUtils.bindClickCommand(this.infoListView, viewModelFifthAction, false);
            AppUtils.bindClickCommand(this.sdkListView, viewModelSixthAction, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
