/*
 * Keeps the mine tab's views as final fields, set once by the constructor: one FrameLayout for ads
 * and six TextViews for the menu rows. It also holds the MineViewModel field. The subclass passes
 * the views in the order of the constructor parameters, and the six row fields are the ones its
 * rebind attaches click commands to.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalix.sjjkmfzs.ui.mine.MineViewModel;

/**
 * Views of the mine tab: the feed ad container and six menu rows, and the bindable MineViewModel.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.TextView suggestionView;
    @NonNull
    public final android.widget.TextView privacyView;
    @NonNull
    public final android.widget.TextView aboutUsView;
    @NonNull
    public final android.widget.TextView agreementView;
    @NonNull
    public final android.widget.TextView infoListView;
    @NonNull
    public final android.widget.TextView sdkListView;
    @Bindable
    public MineViewModel mViewModel;

    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer
        , android.widget.TextView suggestionView
        , android.widget.TextView privacyView
        , android.widget.TextView aboutUsView
        , android.widget.TextView agreementView
        , android.widget.TextView infoListView
        , android.widget.TextView sdkListView
    ) {
        // The local field count is passed straight to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.suggestionView = suggestionView;
        this.privacyView = privacyView;
        this.aboutUsView = aboutUsView;
        this.agreementView = agreementView;
        this.infoListView = infoListView;
        this.sdkListView = sdkListView;
    }
}
