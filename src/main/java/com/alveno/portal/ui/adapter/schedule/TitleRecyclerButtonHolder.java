/*
 * Item holder with a title, a nested RecyclerView and an action button, all assigned by its user
 * after construction.
 */
package com.alveno.portal.ui.adapter.schedule;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TitleRecyclerButtonHolder extends ViewHolder {
    public TextView titleView;

    public RecyclerView recyclerView;

    public ImageButton actionButton;

    public TitleRecyclerButtonHolder(View v) {
        super(v);
    }
}
