/*
 * Holder for a schedule day cell, with a date label and five icon views. The constructor leaves
 * all of them null for the user to assign.
 */
package com.alveno.portal.ui.adapter.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class ScheduleDayHolder extends BaseViewHolder {
    public TextView dateText;

    public ImageView warningIcon;

    public ImageView checkIcon;

    public ImageView alertIcon;

    public ImageView noteIcon;

    public ImageView lockIcon;

    public ScheduleDayHolder(View v) {
        super(v);
    }
}
