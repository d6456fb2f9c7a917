/*
 * Caches a BusinessTripListHolder reference and nine views from the item view at construction.
 * These are the six text views shared with the plain location holders, plus a details layout and
 * quantity and total text views.
 */
package zendavex.ui;

import clicklisteners.BusinessTripListHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveno.portal.R;

public final class ExpandedLocationViewHolder extends RecyclerView.ViewHolder {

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

    public ExpandedLocationViewHolder(BusinessTripListHolder binding, View itemView) {
        super(itemView);
        this.binding = binding;

        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(R.id.subtitle);
        dateView = itemView.findViewById(R.id.date);
        statusView = itemView.findViewById(R.id.statusChange);
        amountView = itemView.findViewById(R.id.price);
        noteView = itemView.findViewById(R.id.description);
        // These three use the ids details, quantity and total, while the address variant reads
        // different ids. A layout used with this holder must contain these three ids, or the
        // fields are null.
        detailsLayout = itemView.findViewById(R.id.details);
        quantityView = itemView.findViewById(R.id.quantity);
        totalView = itemView.findViewById(R.id.total);
    }
}
