/*
 * Holds the four views and the bindable PullFullViewModel variable for a generated binding; a
 * subclass maps the views from the layout, passes them in already cast, and stores the view model
 * in mPullFullViewModel from its setVariable.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class ActivityPullFullBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    public com.calsalix.sjjkmfzs.ui.home.PullFullViewModel mPullFullViewModel;
    @NonNull
    public final AppCompatImageView backImage;
    /**
     * lockButton is the only view here whose selected state is bound, besides carrying a click
     * command.
     */
    @NonNull
    public final AppCompatImageView lockButton;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final SurfaceView surfaceView;

    /**
     * The view fields are final, so each is set once here from the arguments and cannot be
     * replaced later.
     */
    public ActivityPullFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backImage
        , androidx.appcompat.widget.AppCompatImageView lockButton
        , android.widget.ImageView coverImage
        , android.view.SurfaceView surfaceView
            ) {
        // _localFieldCount sets how many observable slots the binding keeps. The shown subclass
        // passes 1, for soundOn.
        super(_bindingComponent, _root, _localFieldCount);
                                                this.backImage = backImage;
                                                this.lockButton = lockButton;
                                                this.coverImage = coverImage;
                                                this.surfaceView = surfaceView;
                                                }
}
