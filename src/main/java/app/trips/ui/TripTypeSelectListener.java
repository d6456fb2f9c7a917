/*
 * Writes a spinner choice into the host fragment's model, using the list passed at construction.
 * Mode 0 sets the trip type id on BusinessTripFragment2's trip, and any other mode sets a NoteTime
 * on DoctorNoteFragment's note. The list is raw, so each mode casts its items, and the list's
 * order must match the spinner's positions.
 */
package app.trips.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.doctor.DoctorNoteFragment;

import com.alveno.portal.models.business_trips.TripTypes;
import com.alveno.portal.models.doctor.NoteTime;

import java.util.List;

public final class TripTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Fragment host;
    /**
     * In TripDataCallback this is the same list that backs the spinner's adapter, so position i
     * addresses the same item in both.
     */
    public final List tripTypes;

    public TripTypeSelectListener(Fragment host, List list, int action) {
        this.mode = action;
        this.host = host;
        this.tripTypes = list;
    }

    @Override
    public void onItemSelected(@NonNull AdapterView<?> adapterView, View view, int i, long l) {
        switch(this.mode) {
            case 0: {
                BusinessTripFragment2 tripFragment = (BusinessTripFragment2)this.host;
                // Stores only the id, taken from the item at the selected position.
                tripFragment.trip.setTripTypeId(((TripTypes)this.tripTypes.get(i)).getId());
                break;
            }
            default: {
                DoctorNoteFragment noteFragment = (DoctorNoteFragment)this.host;
                // For any non-zero mode the list must hold NoteTime items, whatever the field's
                // name.
                noteFragment.note.setNoteTime((NoteTime)this.tripTypes.get(i));
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(@NonNull AdapterView<?> adapterView) {
    }
}
