/*
 * Connects three views of the observer screen to click commands from an OberserViewModel. No
 * LiveData is observed. The mask has only two bits: 0x1 when a view model is set and 0x2 for a
 * full invalidation. Either bit makes executeBindings re-read all three commands and attach them.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hhjz.adlib.R;
import com.calsalix.sjjkmfzs.ui.precautions.OberserViewModel;

import core.suite.mvvm.binding.command.BindingCommand;
import common.util.AppUtils;

public class ActivityOberserBindingImpl extends ActivityOberserBinding  {

    /**
     * Slots 4 to 7 are views without bound expressions, passed only to the superclass. One entry
     * uses the library's R.id.tv_empty constant instead of a literal id.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(2131362977, 4);
        sViewIdMap.put(2131362975, 5);
        sViewIdMap.put(R.id.tv_empty, 6);
        sViewIdMap.put(2131362126, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;

    public ActivityOberserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIdMap));
    }
    private ActivityOberserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because this binding watches no LiveData. Slot 6, the view mapped
        // from R.id.tv_empty, becomes countText in the superclass.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the first pass attaches all three commands.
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
        // 9 is the view model's variable id. Any other id returns false and leaves the mask alone.
        if (9 == variableId) {
            this.mViewModel = (OberserViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no slot can report a change that needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setVariable from being lost.
            mDirtyFlags = 0;
        }
        BindingCommand viewModelBackClick = null;
        BindingCommand viewModelTitleClick = null;
        com.calsalix.sjjkmfzs.ui.precautions.OberserViewModel viewModel = mViewModel;
        BindingCommand viewModelIconClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // titleText gets the second action and iconView the first, both through getters.
                // backButton gets the backClick field. With a null view model, all three stay
                // null.
                if (viewModel != null) {
                    // read viewModel.secondAction
                    viewModelTitleClick = viewModel.getSecondAction();
                    // read viewModel.firstAction
                    viewModelIconClick = viewModel.getFirstAction();
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                }
        }
        // This repeats the same 0x3 test, so the commands are attached on every pass where either
        // bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtils.bindClickCommand(this.titleText, viewModelTitleClick, false);
            AppUtils.bindClickCommand(this.iconView, viewModelIconClick, false);
            AppUtils.bindClickCommand(this.backButton, viewModelBackClick, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
