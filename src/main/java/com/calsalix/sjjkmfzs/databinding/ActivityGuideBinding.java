/*
 * Base binding type of the guide layout, keeping its ViewPager2 and the GuideViewModel that
 * ActivityGuideBindingImpl assigns through setVariable.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalix.sjjkmfzs.ui.GuideViewModel;

/**
 * Holds the guide pager and the bindable GuideViewModel.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @Bindable
    public GuideViewModel mViewModel;

    /**
     * The pager arrives already found and cast by the implementation; the view model stays null
     * until it is set.
     */
    public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
