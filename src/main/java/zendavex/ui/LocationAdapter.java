/*
 * Lists BTLocation items as rows that show the city name and a "country, region" line. It hands
 * out a LocationFilter, which rebuilds the adapter's contents from a copy of the items taken at
 * construction.
 */
package zendavex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.alveno.portal.R;
import com.alveno.portal.models.business_trips.BTLocation;

import java.util.ArrayList;
import java.util.List;

public final class LocationAdapter extends ArrayAdapter<BTLocation> {
    public final int layoutResId;
    public final List<BTLocation> items;
    public final LayoutInflater inflater;
    public final LocationFilter filter = new LocationFilter(this);

    public final ArrayList<BTLocation> allItems;
    public final ArrayList<BTLocation> filteredItems;

    public LocationAdapter(Context context, List<BTLocation> objects) {
        super(context, R.layout.viewholder_location_element, objects);
        this.items = objects;
        this.layoutResId = R.layout.viewholder_location_element;
        this.inflater = LayoutInflater.from(context);

        // allItems is a snapshot, so later changes to the passed list do not reach it. By
        // contrast, clear and add on this adapter change the passed list itself, which items also
        // refers to.
        allItems = new ArrayList<>(objects);
        filteredItems = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(layoutResId, null);
        // position indexes items directly; a location in Spain, region Madrid, shows its second
        // line as "Spain, Madrid".
        BTLocation item = items.get(position);

        ((TextView) convertView.findViewById(R.id.accessPointTitleTextView)).setText(item.getCity().getName());
        ((TextView) convertView.findViewById(R.id.accessPointDescriptionTextView)).setText(item.getCountry().getName() + ", " + item.getRegion().getName());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
