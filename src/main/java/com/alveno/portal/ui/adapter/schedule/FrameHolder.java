/*
 * Item holder whose FrameLayout container is not set by the constructor and must be assigned by
 * whoever creates the holder.
 */
package com.alveno.portal.ui.adapter.schedule;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FrameHolder extends ViewHolder {
    public FrameLayout container;

    public FrameHolder(View v) {
        super(v);
    }
}
