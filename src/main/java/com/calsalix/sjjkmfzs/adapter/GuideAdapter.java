/*
 * Feeds a RecyclerView one page per GuideBean: onCreateViewHolder inflates adapter_item_pager
 * through data binding, and onBindViewHolder sets the page picture and decides whether the start
 * button appears. Because holders are recycled between positions, binding resets the button's
 * visibility and click handler on every page.
 */
package com.calsalix.sjjkmfzs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.bean.GuideBean;
import com.calsalix.sjjkmfzs.databinding.AdapterItemPagerBinding;

import java.util.List;

import core.suite.app.callback.ActivityHolder;
import guide.GuideClickListener;

/**
 * Pages of the guide: each shows its picture; the last one shows the start button, whose click
 * runs GuideClickListener.
 */
public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.PageHolder> {

    public final Context context;
    public final List<GuideBean> list;
    /**
     * Not read in this class; it travels with the adapter that is handed to GuideClickListener.
     */
    public final ActivityHolder listener;

    public GuideAdapter(Context context, List<GuideBean> list, ActivityHolder listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterItemPagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_item_pager, parent, false);
        return new PageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        Integer resId = list.get(position).getResId();
        // A null resId leaves the image view untouched.
        if (resId != null) {
            holder.binding.ivGuide.setImageResource(resId);
        }
        // Only the final position gets the button: with 3 pages, position 2 shows it and positions
        // 0 and 1 hide it.
        if (position == list.size() - 1) {
            holder.binding.btnStart.setVisibility(View.VISIBLE);
            holder.binding.btnStart.setOnClickListener(new GuideClickListener(this));
        } else {
            holder.binding.btnStart.setVisibility(View.GONE);
            // Clearing the handler matters because a holder that once showed the last page may be
            // reused for an earlier one.
            holder.binding.btnStart.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public final AdapterItemPagerBinding binding;

        public PageHolder(AdapterItemPagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
