package com.calsalix.sjjkmfzs.base.recyclerviewbase;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item holder of BaseQuickAdapter with setters for the item's child views.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = itemView.findViewById(viewId);
        view.setText(value);
        return this;
    }

    /**
     * Shows the child view, or makes it invisible (it keeps its space).
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = itemView.findViewById(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
