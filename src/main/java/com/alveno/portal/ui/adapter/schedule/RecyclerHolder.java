package com.alveno.portal.ui.adapter.schedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseViewHolder;

/**
 * Holder whose whole row is a nested list.
 */
public final class RecyclerHolder extends BaseViewHolder {
    public RecyclerView recyclerView;

    public RecyclerHolder(View v) {
        super(v);
    }
}
