/*
 * Looks up the same nine kinds of view as the expanded location holder once, at construction, and
 * keeps a BusinessTripListHolder reference alongside them.
 */
package zendavex.ui;

import clicklisteners.BusinessTripListHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveno.portal.R;

public final class ExpandedLocationWithAddressViewHolder extends RecyclerView.ViewHolder {

    public final BusinessTripListHolder binding;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView amountView;
    public final TextView noteView;
    public final LinearLayout detailsLayout;
    public final TextView quantityView;
    public final TextView totalView;

    public ExpandedLocationWithAddressViewHolder(BusinessTripListHolder binding, View itemView) {
        super(itemView);
        this.binding = binding;

        // The first six ids match the other location holders, so the same binding code can fill
        // these text views.
        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(R.id.subtitle);
        dateView = itemView.findViewById(R.id.date);
        statusView = itemView.findViewById(R.id.statusChange);
        amountView = itemView.findViewById(R.id.price);
        noteView = itemView.findViewById(R.id.description);
        // Only these three ids differ from the expanded location holder: details_with_address,
        // quantityWithAddress and total_with_address. With a layout that lacks them, findViewById
        // returns null and those fields are null.
        detailsLayout = itemView.findViewById(R.id.details_with_address);
        quantityView = itemView.findViewById(R.id.quantityWithAddress);
        totalView = itemView.findViewById(R.id.total_with_address);
    }
}
