/*
 * Base RecyclerView adapter that inflates one layout for every row and hands each row's holder and
 * item to the subclass's convert. The data list is never null: both the constructor and setNewData
 * swap null for an empty list, so getItemCount returns 0 instead of failing. Click and long-press
 * handlers are wired when a holder is created, passing the adapter and holder to ItemClickListener
 * and CameraLongClickListener.
 */
package com.calsalix.sjjkmfzs.base.recyclerviewbase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapter.CameraLongClickListener;
import adapter.ItemClickListener;
import toggle.ViewVisibilityToggler;

/**
 * List adapter of one item layout: subclasses fill each item in convert. Item clicks go to the
 * item click listener and long presses to the item child listener, each only when set.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public final int layoutResId;
    public List<T> data;
    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;
    public ViewVisibilityToggler loadMoreToggler = new ViewVisibilityToggler();

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K holder, T item);

    /**
     * Keeps the given list itself as the backing data, then redraws every row.
     */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Takes effect only for holders created afterwards, so set it before the list first lays out
     * its rows.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Same timing rule: rows created earlier get no long-press handler.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // Every holder is a plain BaseViewHolder, cast to K.
        K holder = (K) new BaseViewHolder(view);
        if (onItemClickListener != null) {
            view.setOnClickListener(new ItemClickListener(this, holder));
        }
        if (onItemChildClickListener != null) {
            view.setOnLongClickListener(new CameraLongClickListener(this, holder));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // position must be below data.size(); convert sees the item at that index.
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Listener of item clicks. */
    public interface OnItemClickListener {
    }

    /** Listener of the items' child views. */
    public interface OnItemChildClickListener {
    }
}
