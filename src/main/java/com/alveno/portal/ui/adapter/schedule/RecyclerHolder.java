/*
 * Item holder exposing a nested RecyclerView field that stays null until its user assigns it.
 */
package com.alveno.portal.ui.adapter.schedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class RecyclerHolder extends ViewHolder {
    public RecyclerView recyclerView;

    public RecyclerHolder(View v) {
        super(v);
    }
}
