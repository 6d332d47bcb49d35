/*
 * Keys the cache by int view id in a SparseArray that lives as long as the holder, so a reused
 * holder keeps its cached lookups.
 */
package com.xy.xesports.module.exchange.multiplesku;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that finds child views by id once and keeps them.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        // A missing id is cached as null, which matches this test again, so it is looked up anew
        // on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the caller's target type is not checked here, so asking for the wrong
        // view class fails with ClassCastException where the result is assigned.
        return (V) view;
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }
}
