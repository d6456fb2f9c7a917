/*
 * Dispatches the trip form's buttons by actionId: saving a new trip, confirming deletion, saving
 * changes, approving, opening date pickers, toggling collapsible sections, switching the employee
 * field to typing, opening sub-request screens, and entering edit mode. Actions 0 and 2 run
 * validateTrip first. Both of them, and approval, then copy the passport number into the trip and
 * show progress. Each request goes to the form's URL prefix plus a path and reports to a callback
 * object with its own kind.
 */
package app.trips.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.Date;
import java.util.Objects;

import com.alveno.portal.R;
import com.alveno.portal.utils.BusinessTripStore;
import com.alveno.portal.utils.CommonUtils;
import com.alveno.portal.utils.DateFormats;

public final class TripActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final BusinessTripFragment2 form;

    public TripActionClickListener(BusinessTripFragment2 form, int actionId) {
        this.actionId = actionId;
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            // The call is stored on the form through setSaveCall before it is enqueued, so the
            // form keeps hold of it.
            case 0: { BusinessTripFragment2 form = this.form; if (form.validateTrip()) { form.trip.setPassportNumber(form.passportNumberInput.getText().toString()); form.progressDialog.show(); form.setSaveCall(form.apiService.saveBT(form.getUrlPrefix().concat("bt"), form.trip)); form.getSaveCall().enqueue(new EmployeeCallback(form, 1)); } return; }
            // Both buttons use ConfirmDialogClickListener: 0 cancels the trip on the server and 1
            // goes back.
            case 1: { BusinessTripFragment2 form = this.form; AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(form.getContext()); alertDialogBuilder.setPositiveButton("Так", new ConfirmDialogClickListener(form, 0)); alertDialogBuilder.setNegativeButton("Ні", new ConfirmDialogClickListener(form, 1)); alertDialogBuilder.setMessage(form.requireActivity().getString(R.string.delete_trip)); alertDialogBuilder.create().show(); return; }
            case 2: { BusinessTripFragment2 form = this.form; if (form.validateTrip()) { form.trip.setPassportNumber(form.passportNumberInput.getText().toString()); form.progressDialog.show(); form.apiService.saveBTChanges(form.getUrlPrefix().concat("bt"), form.trip).enqueue(new TripDataCallback(form, 2)); } return; }
            // Approval skips validateTrip and sends the trip as it stands.
            case 3: { BusinessTripFragment2 form = this.form; form.trip.setPassportNumber(form.passportNumberInput.getText().toString()); form.progressDialog.show(); form.apiService.approveBT(form.getUrlPrefix().concat("bt/approv"), form.trip).enqueue(new TripCallback(form, 2)); return; }
            // Each of the four pickers passes a distinct trailing code from 1 to 4, with its dates
            // read from the input fields or set to today.
            case 4: { BusinessTripFragment2 form = this.form; CommonUtils.showDatePickerDialog(form, DateFormats.parseDate(form.startDateInput.getText().toString()), new Date(), null, 1); return; }
            case 5: { BusinessTripFragment2 form = this.form; CommonUtils.showDatePickerDialog(form, DateFormats.parseDate(form.endDateInput.getText().toString()), DateFormats.parseDate(form.startDateInput.getText().toString()), null, 2); return; }
            // Shows a long toast instead while the start date field is empty.
            case 6: { BusinessTripFragment2 form = this.form; if (form.startDateInput.getText().toString().equals("")) { Toast.makeText(form.getContext(), form.requireActivity().getString(R.string.form_validate_start_date), Toast.LENGTH_LONG).show(); } else { CommonUtils.showDatePickerDialog(form, DateFormats.parseDate(form.endDateInput.getText().toString()), DateFormats.parseDate(form.endDateInput.getText().toString()), null, 3); } return; }
            case 7: { BusinessTripFragment2 form = this.form; CommonUtils.showDatePickerDialog(form, new Date(), null, null, 4); return; }
            // Actions 8 and 10 to 13 each toggle one section, passing along the tapped view.
            case 8: BusinessTripFragment2.toggleSection(view, this.form.ticketsLayout); return;
            // Makes the employee field editable and empty, hides the search button and forces the
            // soft keyboard open; requireNonNull throws if the input service is missing.
            case 9: { BusinessTripFragment2 form = this.form; form.employeeInput.setFocusableInTouchMode(true); form.employeeInput.setText(""); form.employeeInput.requestFocus(); form.employeeSearchButton.setVisibility(View.GONE); InputMethodManager inMgr = (InputMethodManager) form.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE); Objects.requireNonNull(inMgr).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0); return; }
            case 10: BusinessTripFragment2.toggleSection(view, this.form.hotelsLayout); return;
            case 11: BusinessTripFragment2.toggleSection(view, this.form.servicesLayout); return;
            case 12: BusinessTripFragment2.toggleSection(view, this.form.approversLayout); return;
            case 13: BusinessTripFragment2.toggleSection(view, this.form.approverListLayout); return;
            // Actions 14 to 17 open a sub-request screen only when hasDates is true, passing a
            // fresh fragment and its title.
            case 14: { BusinessTripFragment2 form = this.form; if (form.hasDates()) { form.sendRequest(new TripEditFragment(), form.getString(R.string.edit_1)); } return; }
            case 15: { BusinessTripFragment2 form = this.form; if (form.hasDates()) { form.sendRequest(new TicketEditFragment(), form.getString(R.string.send_ticket_request)); } return; }
            case 16: { BusinessTripFragment2 form = this.form; if (form.hasDates()) { form.sendRequest(new BusinessTripLocationFragment(), form.getString(R.string.add_locations_request)); } return; }
            case 17: { BusinessTripFragment2 form = this.form; if (form.hasDates()) { form.sendRequest(new AdditionalServiceFragment(), form.getString(R.string.additional_service_new)); } return; }
            // Sets the flag to TRUE, then allows editing unless the end date has passed and the
            // status is not NEW; e.g. a trip that ended yesterday with status NEW is still
            // editable.
            default: { BusinessTripFragment2 form = this.form; BusinessTripStore settings = BusinessTripStore.getInstance(); Boolean bool = Boolean.TRUE; settings.setFlag(bool); if (!new Date().after(form.trip.getEndDate()) || form.trip.getStatusRequest().equals("NEW")) { form.updateEditableState(bool); } else { Toast.makeText(form.getContext(), form.requireContext().getString(R.string.form_error_old_trip), Toast.LENGTH_LONG).show(); } return; }
        }
    }
}
