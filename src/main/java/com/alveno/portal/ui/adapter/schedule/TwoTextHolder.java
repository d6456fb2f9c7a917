/*
 * Item holder with two TextView labels, each assigned by its user after construction.
 */
package com.alveno.portal.ui.adapter.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TwoTextHolder extends ViewHolder {
    public TextView firstLabel;

    public TextView secondLabel;

    public TwoTextHolder(View v) {
        super(v);
    }
}
