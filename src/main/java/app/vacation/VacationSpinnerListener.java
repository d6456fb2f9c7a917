/*
 * Keeps the order form's chosen leave type in step with the spinner: selectedVacation is set from
 * leaveTypes by position, the available days are shown, or blank when unknown, and updateExtraDays
 * recalculates. The position must be a valid index into leaveTypes, so the spinner's items must be
 * in the same order. When nothing is selected, the previous choice stays.
 */
package app.vacation;

import android.view.View;
import android.widget.AdapterView;

public final class VacationSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final VacationOrderFragment fragment;

    public VacationSpinnerListener(VacationOrderFragment vacationOrderFragment) {
        this.fragment = vacationOrderFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        VacationOrderFragment vacationOrderFragment = this.fragment;
        vacationOrderFragment.selectedVacation = vacationOrderFragment.leaveTypes.get(i);
        if (vacationOrderFragment.selectedVacation.getDays() != null) {
            vacationOrderFragment.availableDaysView.setText(String.valueOf(vacationOrderFragment.selectedVacation.getDays()));
        } else {
            vacationOrderFragment.availableDaysView.setText("");
        }
        vacationOrderFragment.updateExtraDays();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
