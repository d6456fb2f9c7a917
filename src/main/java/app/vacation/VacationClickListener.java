/*
 * Handles the vacation order form's three buttons in one listener, chosen by type. Type 0 builds
 * an OrderRequestDto from the form and sends it when the dates and the day total pass the checks.
 * Type 1 opens the start-date picker limited by today and the end date. Any other type opens the
 * end-date picker, which starts at the start date. All the state read and written lives on the
 * VacationOrderFragment passed in.
 */
package app.vacation;

import android.text.TextUtils;
import android.view.View;

import com.alveno.portal.vacation_new_api.model.OrderRequestDto;
import com.alveno.portal.vacation_new_api.model.OrderVacationDto;
import com.alveno.portal.utils.CommonUtils;
import com.alveno.portal.utils.DateFormats;

import responses.ResponseCallback;

import java.util.Date;

public final class VacationClickListener implements View.OnClickListener {
    /**
     * 0 is submit, 1 is the start-date picker, and any other value is the end-date picker.
     */
    public final int type;
    public final VacationOrderFragment fragment;

    public VacationClickListener(VacationOrderFragment vacationOrderFragment, int i) {
        this.type = i;
        this.fragment = vacationOrderFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VacationOrderFragment vacationOrderFragment = this.fragment;
                OrderRequestDto request = new OrderRequestDto();
                request.setUserLogin(vacationOrderFragment.userLogin);
                OrderVacationDto response = vacationOrderFragment.currentVacation;
                if (response != null) {
                    // The vacation id is set only when an existing vacation with an id is loaded,
                    // so a new order carries no id.
                    if (response.getId() != null) {
                        request.setIdVacation(vacationOrderFragment.currentVacation.getId());
                    }
                }
                request.setDestinationID(1);
                // Requires a selected vacation type; the VacationSpinnerListener sets
                // selectedVacation.
                request.setVacationTypeId(vacationOrderFragment.selectedVacation.getId());
                request.setDateStart(vacationOrderFragment.startDate);
                request.setDateFinish(vacationOrderFragment.endDate);
                request.setComments(vacationOrderFragment.commentInput.getText().toString());

                // Without a network the click does nothing at all: no toast and no request.
                if (CommonUtils.isNetworkAvailable(vacationOrderFragment.appContext)) {
                    boolean requestFill = false;
                    boolean startDateFill = !vacationOrderFragment.startDateInput.getText().toString().isEmpty();
                    boolean endDateFill = !vacationOrderFragment.endDateInput.getText().toString().isEmpty();
                    // totalDays is the displayed day count. The check below rejects only a purely
                    // numeric zero: "0" blocks the send, while "", "5" or a non-numeric text let
                    // it through.
                    String totalDays = vacationOrderFragment.totalDaysView.getText().toString();

                    // Only a numeric total of zero days blocks the request
                    if (totalDays.isEmpty() || !TextUtils.isDigitsOnly(totalDays) || Integer.valueOf(totalDays) != 0) {
                        requestFill = true;
                    }

                    // Both date fields must be non-empty; a failed check returns without any
                    // message to the user.
                    if (startDateFill && endDateFill && requestFill) {
                        vacationOrderFragment.loadingDialog.show();
                        vacationOrderFragment.apiService.sendOrderVacation(request).enqueue(new ResponseCallback(vacationOrderFragment, 12));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                VacationOrderFragment vacationOrderFragment1 = this.fragment;
                // The picker starts at the current start date, with today as its lower bound.
                Date selectedDate2 = DateFormats.parseDate(vacationOrderFragment1.startDateInput.getText().toString());
                Date today = new Date();
                Date maxDate = null;
                // If an end date is set and later than now, it becomes the upper bound. An end
                // date that is not later than now is cleared, and the picker starts at today
                // instead.
                if (!TextUtils.isEmpty(vacationOrderFragment1.endDateInput.getText().toString())) {
                    if (today.before(DateFormats.parseDate(vacationOrderFragment1.endDateInput.getText().toString()))) {
                        maxDate = DateFormats.parseDate(vacationOrderFragment1.endDateInput.getText().toString());
                    } else {
                        vacationOrderFragment1.endDateInput.setText("");
                        selectedDate2 = today;
                    }
                }
                CommonUtils.showDatePickerDialog(vacationOrderFragment1, selectedDate2, today, maxDate, 1);
                return;
            default:
                VacationOrderFragment vacationOrderFragment2 = this.fragment;
                // The selection starts from the end field, but a filled start field replaces it
                // with the start date.
                Date selectedDate3 = DateFormats.parseDate(vacationOrderFragment2.endDateInput.getText().toString());
                Date today2 = new Date();
                if (!TextUtils.isEmpty(vacationOrderFragment2.startDateInput.getText().toString())) {
                    selectedDate3 = DateFormats.parseDate(vacationOrderFragment2.startDateInput.getText().toString());
                }
                // The lower bound is today unless the start date is not before now. For example, a
                // start of tomorrow makes tomorrow the bound, while a start of yesterday leaves
                // today.
                if (!TextUtils.isEmpty(vacationOrderFragment2.startDateInput.getText().toString()) && !selectedDate3.before(new Date())) {
                    today2 = selectedDate3;
                }
                // The same date is passed as both the initial selection and the lower bound, and
                // no upper bound is given.
                CommonUtils.showDatePickerDialog(vacationOrderFragment2, today2, today2, null, 2);
                return;
        }
    }
}
