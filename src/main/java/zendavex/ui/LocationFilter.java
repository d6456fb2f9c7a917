/*
 * Rebuilds the adapter's contents from its allItems snapshot. Filter runs performFiltering on a
 * worker thread to build the result list, then runs publishResults on the UI thread, which clears
 * the adapter and adds each result back.
 */
package zendavex.ui;

import android.widget.Filter;

import com.alveno.portal.models.business_trips.BTLocation;

import java.util.ArrayList;

public final class LocationFilter extends Filter {
    public final LocationAdapter adapter;

    public LocationFilter(LocationAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        // The text for a chosen result is its city name alone; any value that is not a BTLocation
        // fails the cast.
        return ((BTLocation) resultValue).getCity().getName();
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        if (constraint != null) {
            ArrayList<BTLocation> filtered = new ArrayList<>();
            for (BTLocation accessPoint : adapter.allItems) {
                // Every item is kept regardless of the constraint.
                filtered.add(accessPoint);
            }
            // The results point at a list owned by this filtering pass alone.
            FilterResults filterResults = new FilterResults();
            filterResults.values = filtered;
            filterResults.count = filtered.size();
            return filterResults;
        }
        // A null constraint yields count 0 and null values, and publishResults skips its update
        // when the count is 0, so the adapter keeps its current items.
        return new FilterResults();
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        var values = (ArrayList<BTLocation>) results.values;
        if (results.count > 0) {
            adapter.clear();
            for (BTLocation accessPoint : values) {
                adapter.add(accessPoint);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
