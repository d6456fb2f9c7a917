package com.alveno.portal.ui.adapter.schedule;

import android.view.View;
import android.widget.FrameLayout;

import recycler.BaseViewHolder;

/**
 * Holder whose row is a container for inserted content.
 */
public final class FrameHolder extends BaseViewHolder {
    public FrameLayout container;

    public FrameHolder(View v) {
        super(v);
    }
}
