/*
 * Abstract holder for the Monitor screen's views, built once by a subclass that passes the root
 * and every view through one long constructor. Of the 34 views the constructor receives, it keeps
 * 21 as public final fields, and callers read those fields directly to reach the controls and the
 * surface. The only mutable state is mViewModel, which a subclass replaces when the bound variable
 * changes.
 */
package com.calsalix.sjjkmfzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalix.sjjkmfzs.ui.home.MonitorViewModel;

/**
 * Holds the view references for the Monitor layout, including the preview SurfaceView, and the
 * bindable MonitorViewModel.
 */
public abstract class ActivityMonitorBinding extends ViewDataBinding {
    /**
     * An AppCompatImageView, unlike the text views below, so it offers image methods and no
     * setText.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView previewText;
    /**
     * Of the two SurfaceViews the constructor receives, only this one is kept as a field.
     */
    @NonNull
    public final android.view.SurfaceView surfaceView;
    /**
     * Each action has a button view and a separate label view, so text or state set on one does
     * not reach the other; the five pairs are start, record, stop, capture and mute.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView startButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView startLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView recordButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView recordLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stopButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stopLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView captureButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView captureLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView muteButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView muteLabel;
    /**
     * Views with a 2 suffix are separate instances from their unsuffixed partners, so each of the
     * pair must be updated on its own.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvQuality;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvQuality2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCamera;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCamera2;
    /**
     * A plain TextView rather than an AppCompatTextView like its neighbours, so only TextView
     * methods are available on it without a cast.
     */
    @NonNull
    public final android.widget.TextView tvOrientation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrientation2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPushStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPushStatus2;
    /**
     * Kept as a plain View, so only View methods such as visibility changes apply to it without a
     * cast.
     */
    @NonNull
    public final android.view.View maskView;
    /**
     * Public and not final, so a subclass can replace it when the variable is set; it stays null
     * until a model is assigned.
     */
    @Bindable
    public MonitorViewModel mViewModel;

    /**
     * The arguments must come in the order the implementing class passes them, because many
     * neighbours share a type and a swap would still compile.
     */
    public ActivityMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clPanel
        , androidx.core.widget.NestedScrollView nsPanel
        , androidx.appcompat.widget.AppCompatImageView previewText
        , androidx.appcompat.widget.AppCompatImageView ivMonitorIcon
        , androidx.appcompat.widget.AppCompatImageView ivMonitorIcon2
        , android.widget.RelativeLayout rlContent
        , android.view.SurfaceView surfaceView
        , android.view.SurfaceView surfacePreview
        , androidx.appcompat.widget.AppCompatTextView startButton
        , androidx.appcompat.widget.AppCompatTextView startLabel
        , androidx.appcompat.widget.AppCompatTextView recordButton
        , androidx.appcompat.widget.AppCompatTextView recordLabel
        , androidx.appcompat.widget.AppCompatTextView stopButton
        , androidx.appcompat.widget.AppCompatTextView stopLabel
        , androidx.appcompat.widget.AppCompatTextView captureButton
        , androidx.appcompat.widget.AppCompatTextView captureLabel
        , androidx.appcompat.widget.AppCompatTextView muteButton
        , androidx.appcompat.widget.AppCompatTextView muteLabel
        , androidx.appcompat.widget.AppCompatTextView tvQuality
        , androidx.appcompat.widget.AppCompatTextView tvQuality2
        , androidx.appcompat.widget.AppCompatTextView tvCamera
        , androidx.appcompat.widget.AppCompatTextView tvCamera2
        , android.widget.TextView tvOrientation
        , androidx.appcompat.widget.AppCompatTextView tvOrientation2
        , androidx.appcompat.widget.AppCompatTextView tvPushStatus
        , androidx.appcompat.widget.AppCompatTextView tvPushStatus2
        , android.view.View maskView
        , android.view.View vLineCamera
        , android.view.View vLineCamera2
        , android.view.View vLineTop
        , android.view.View vLineOrientation
        , android.view.View vLineOrientation2
        , android.view.View vLinePush
        , android.view.View vLinePush2
    ) {
        // Java requires the super call first; each final field below must then be assigned exactly
        // once in this constructor, or the class does not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.previewText = previewText;
        this.surfaceView = surfaceView;
        this.startButton = startButton;
        this.startLabel = startLabel;
        this.recordButton = recordButton;
        this.recordLabel = recordLabel;
        this.stopButton = stopButton;
        this.stopLabel = stopLabel;
        this.captureButton = captureButton;
        this.captureLabel = captureLabel;
        this.muteButton = muteButton;
        this.muteLabel = muteLabel;
        this.tvQuality = tvQuality;
        this.tvQuality2 = tvQuality2;
        this.tvCamera = tvCamera;
        this.tvCamera2 = tvCamera2;
        this.tvOrientation = tvOrientation;
        this.tvOrientation2 = tvOrientation2;
        this.tvPushStatus = tvPushStatus;
        this.tvPushStatus2 = tvPushStatus2;
        this.maskView = maskView;
    }
}
