/*
 * Turns a list into RecyclerView rows built from data-binding layouts. onCreateViewHolder inflates
 * the layout the subclass names for each view type and wraps its binding in a holder.
 * onBindViewHolder hands that binding, the list item and its position to the subclass, then
 * flushes the bindings.
 */
package com.calsalix.basemvvm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter whose items are data-binding layouts: subclasses name the item layout and
 * fill the binding of each item.
 */
public abstract class BaseRecycleAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseRecycleAdapter.BindingViewHolder<B>> {

    protected final Context mContext;
    /**
     * The constructor keeps the reference it is given; a null list is allowed and counts as empty.
     */
    protected final List<T> mList;

    public BaseRecycleAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void bindItem(B binding, T bean, int position);

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getItemLayoutId(viewType), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position) {
        bindItem(holder.binding, mList.get(position), position);
        // Applies the values just set at once rather than on the next frame, so a recycled row is
        // not measured or drawn with the previous item's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so onBindViewHolder is never called and never reads the
        // list.
        return mList == null ? 0 : mList.size();
    }

    public static class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public BindingViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
