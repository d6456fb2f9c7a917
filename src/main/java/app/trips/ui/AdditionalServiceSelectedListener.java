/*
 * Copies the spinner's chosen entry into the fragment's additional service, looking the entry up
 * by position in the same list the spinner's adapter shows.
 */
package app.trips.ui;

import android.view.View;
import android.widget.AdapterView;

import com.alveno.portal.models.business_trips.BTAdditionalService;

import java.util.List;

public final class AdditionalServiceSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AdditionalServiceFragment fragment;
    public final List services;

    public AdditionalServiceSelectedListener(AdditionalServiceFragment fragment, List services) {
        this.fragment = fragment;
        this.services = services;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // position indexes services directly, so this list must be the one backing the adapter; a
        // shorter list would throw.
        fragment.additionalService.setAdditionalService((BTAdditionalService.AdditionalService) services.get(position));
    }

    /**
     * Clearing the selection leaves the previously set service in place.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
