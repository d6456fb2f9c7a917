/*
 * Item holder with a single TextView label, which its user assigns rather than the constructor.
 */
package com.alveno.portal.ui.adapter.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TextHolder extends ViewHolder {
    public TextView label;

    public TextHolder(View v) {
        super(v);
    }
}
