/*
 * Declares five view fields for a location preview row; the constructor assigns none of them, so
 * each stays null until it is set from outside.
 */
package zendavex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BTPreviewViewHolder extends RecyclerView.ViewHolder {

    public TextView cityView;
    public TextView countryView;
    public TextView regionView;
    public LinearLayout expandedLayout;
    public LinearLayout detailsLayout;

    public BTPreviewViewHolder(View itemView) {
        super(itemView);
    }
}
