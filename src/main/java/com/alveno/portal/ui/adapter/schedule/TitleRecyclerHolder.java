/*
 * Holder built on BaseViewHolder with a title and a nested RecyclerView, both assigned after
 * construction.
 */
package com.alveno.portal.ui.adapter.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseViewHolder;

public final class TitleRecyclerHolder extends BaseViewHolder {
    public TextView titleView;

    public RecyclerView recyclerView;

    public TitleRecyclerHolder(View v) {
        super(v);
    }
}
