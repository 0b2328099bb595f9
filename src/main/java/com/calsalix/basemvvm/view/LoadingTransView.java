/*
 * Loading view that inflates view_trans_loading into itself and shows a new LoadingDrawable in
 * that layout's imageView.
 */
package com.calsalix.basemvvm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calsalix.basemvvm.R;

import core.shared.mvvm.widget.LoadingDrawable;

public class LoadingTransView extends ConstraintLayout {

    /**
     * Public so callers can reach the drawable that is shown inside imageView.
     */
    public LoadingDrawable loadingDrawable;

    public LoadingTransView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first, because findViewById below searches the children it adds.
        inflate(context, R.layout.view_trans_loading, this);
        loadingDrawable = new LoadingDrawable();
        ImageView imageView=findViewById(R.id.imageView);
        imageView.setImageDrawable(loadingDrawable);
    }
}
