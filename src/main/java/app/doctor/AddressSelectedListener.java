/*
 * Copies the chosen address into the form's note and rebuilds the time-slot list for that address,
 * each time the user picks an entry in the address spinner. The pending flag lets the time slot
 * preset by the form survive only the first pick.
 */
package app.doctor;

import android.view.View;
import android.widget.AdapterView;

import com.alveno.portal.models.doctor.DoctorAddress;

import java.util.List;

public final class AddressSelectedListener implements AdapterView.OnItemSelectedListener {
    public final List addresses;
    public final DoctorNoteFragment form;
    public final int initialTime;
    /**
     * A one-element array, so this listener can clear the flag and the form or any other holder of
     * the same array sees the change.
     */
    public final boolean[] firstSelectionPending;

    public AddressSelectedListener(DoctorNoteFragment doctorNoteFragment, List list, boolean[] pending, int i) {
        this.form = doctorNoteFragment;
        this.addresses = list;
        this.firstSelectionPending = pending;
        this.initialTime = i;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // The position indexes the addresses list directly, so the list must be in the same order
        // as the spinner's items; a position past its end throws IndexOutOfBoundsException.
        DoctorAddress doctorAddress = (DoctorAddress) this.addresses.get(position);
        DoctorNoteFragment doctorNoteFragment = this.form;
        doctorNoteFragment.note.setAddress(doctorAddress.getAddress());
        boolean[] pending = this.firstSelectionPending;
        // only the first selection keeps the preset time slot, later ones start from the first slot
        if (pending[0]) {
            doctorNoteFragment.setTimeSlots(doctorAddress.getNoteTimeList(), this.initialTime);
            pending[0] = false;
        } else {
            doctorNoteFragment.setTimeSlots(doctorAddress.getNoteTimeList(), 0);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
