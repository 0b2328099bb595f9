/*
 * Abstract binding base that keeps five views of a scan result layout as final fields plus the
 * bindable ScanResultViewModel variable, and passes the binding component, root and observable
 * slot count up to ViewDataBinding.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalix.sjjkmfzs.ui.home.ScanResultViewModel;

public abstract class ActivityScanResultBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView tipText;
    @NonNull
    public final AppCompatTextView actionText;
    @Bindable
    public ScanResultViewModel mScanResultViewModel;

    /**
     * Views arrive already cast from the concrete binding; each stored field is final, so it is
     * set once here and never replaced.
     */
    public ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeImage, AppCompatImageView logoImage, LinearLayout layoutContent, AppCompatTextView titleText, AppCompatTextView detailText, AppCompatTextView tipText, AppCompatTextView actionText, AppCompatTextView favouriteText, View horizontalGuideline, View verticalGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.detailText = detailText;
        this.tipText = tipText;
        this.actionText = actionText;
    }
}
