/*
 * Defines the abstract binding base for a screen built around an ExoPlayer PlayerView. It stores
 * the play area, two buttons, a group of text views for timing, counts, author, tags and status,
 * an avatar image and the PullViewModel that the subclass binds. A concrete subclass inflates the
 * layout, passes every view into the constructor in a fixed order, and assigns mViewModel.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.calsalix.sjjkmfzs.ui.home.PullViewModel;

public abstract class ActivityPullBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareButton;
    /**
     * The player surface and controls from the ExoPlayer UI library. This class only holds the
     * reference.
     */
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView durationText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView currentTimeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView likeCountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentCountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView authorText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView followText;
    /**
     * Assigned by the subclass's setVariable. It stays null until a view model is supplied, so
     * bound expressions must handle null.
     */
    @Bindable
    public PullViewModel mViewModel;

    /**
     * The arguments must come in exactly this order, because the subclass passes views by position
     * from its bindings array. Changing a parameter's type or position requires changing that call
     * too.
     */
    public ActivityPullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameContainer
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , androidx.appcompat.widget.AppCompatImageView shareButton
        , PlayerView playerView
        , android.widget.RelativeLayout rootView
        , androidx.appcompat.widget.AppCompatTextView durationText
        , androidx.appcompat.widget.AppCompatTextView currentTimeText
        , androidx.appcompat.widget.AppCompatTextView likeCountText
        , androidx.appcompat.widget.AppCompatTextView commentCountText
        , androidx.appcompat.widget.AppCompatTextView authorText
        , android.widget.TextView descriptionText
        , androidx.appcompat.widget.AppCompatTextView tagText
        , android.widget.TextView statusText
        , androidx.appcompat.widget.AppCompatTextView timeText
        , android.widget.ImageView avatarImage
        , androidx.appcompat.widget.AppCompatTextView followText
        , android.widget.FrameLayout controlArea
        , android.view.View topGradient
        , android.view.View bottomGradient
        , android.view.View touchTop
        , android.view.View touchBottom
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register. It must match the largest slot index used plus one.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.playerView = playerView;
        this.durationText = durationText;
        this.currentTimeText = currentTimeText;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.authorText = authorText;
        this.descriptionText = descriptionText;
        this.tagText = tagText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.followText = followText;
    }
}
