/*
 * Holds a BusinessTripListHolder reference and six text views found by id once, when the holder is
 * created, so later binding only has to set text.
 */
package zendavex.ui;

import clicklisteners.BusinessTripListHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveno.portal.R;

public final class BTLocationViewHolder extends RecyclerView.ViewHolder {

    public final BusinessTripListHolder binding;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView amountView;
    public final TextView noteView;

    public BTLocationViewHolder(BusinessTripListHolder binding, View itemView) {
        super(itemView);
        this.binding = binding;

        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(R.id.subtitle);
        dateView = itemView.findViewById(R.id.date);
        // statusView, amountView and noteView come from the ids statusChange, price and
        // description; any id missing from the item layout leaves its field null.
        statusView = itemView.findViewById(R.id.statusChange);
        amountView = itemView.findViewById(R.id.price);
        noteView = itemView.findViewById(R.id.description);
    }
}
