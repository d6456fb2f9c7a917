package com.alveno.portal.ui.adapter.schedule;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Holder for a single text row.
 */
public final class TextHolder extends BaseViewHolder {
    public TextView label;

    public TextHolder(View v) {
        super(v);
    }
}
