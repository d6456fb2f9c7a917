package com.alveno.portal.ui.adapter.schedule;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Holder for a row with two text labels.
 */
public final class TwoTextHolder extends BaseViewHolder {
    public TextView firstLabel;

    public TextView secondLabel;

    public TwoTextHolder(View v) {
        super(v);
    }
}
