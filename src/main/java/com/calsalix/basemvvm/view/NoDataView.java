package com.calsalix.basemvvm.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calsalix.basemvvm.R;

/**
 * Shown over a screen that has no data to show.
 */
public class NoDataView extends ConstraintLayout {

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_no_data, this);
    }
}
