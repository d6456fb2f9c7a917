/*
 * Shows a date picker built from a layout, starting at the "date" argument and bounded by the
 * optional "date_min" and "date_max" arguments. Pressing the close button reads the picked day and
 * turns it into a Date at local midnight. It hands that Date to the target fragment's
 * onActivityResult with RESULT_OK and then closes the dialog. The year, month and day fields hold
 * the start value until the button copies the picker's value into them.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;


import com.alveno.portal.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DatePickerDialogFragment extends DialogFragment {

    public DatePicker datePicker;
    public int year;
    /**
     * Zero-based as in Calendar, so January is 0; DatePicker.init and GregorianCalendar use the
     * same scale.
     */
    public int month;
    public int day;
    public Date date = null;
    public Date minDate = null;
    public Date maxDate = null;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.fragment_date_picker_dialog, null);
        this.datePicker = (DatePicker) view.findViewById(R.id.date_picker);

        // Callers must pass a "date" argument, since the picker's start value comes from it;
        // either bound may be left out.
        if (getArguments() != null) {
            date = (Date) getArguments().getSerializable("date");
            minDate = (Date) getArguments().getSerializable("date_min");
            maxDate = (Date) getArguments().getSerializable("date_max");
        }

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(date);

        year = mCalendar.get(Calendar.YEAR);
        month = mCalendar.get(Calendar.MONTH);
        day = mCalendar.get(Calendar.DAY_OF_MONTH);

        if (minDate != null) {
            // Milliseconds since the epoch, as setMinDate and setMaxDate take them.
            datePicker.setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate.getTime());
        }
        // With a null listener, changes are read only when the close button is pressed.
        datePicker.init(year, month, day, null);

        // The close button's handler, moved here from the R8 bag ClickDispatcher (its kind 3).
        ((Button) view.findViewById(R.id.button_close)).setOnClickListener(v -> {
            DatePickerDialogFragment dialog = this;
            dialog.year = dialog.datePicker.getYear();
            dialog.month = dialog.datePicker.getMonth();
            dialog.day = dialog.datePicker.getDayOfMonth();
            Date selectedDate = new GregorianCalendar(dialog.year, dialog.month, dialog.day).getTime();
            // With no target fragment the pick is dropped and the dialog only closes.
            if (dialog.getTargetFragment() != null) {
                Intent intent = new Intent();
                intent.putExtra("com.alveno.portal.date", selectedDate);
                dialog.getTargetFragment().onActivityResult(dialog.getTargetRequestCode(), Activity.RESULT_OK, intent);
            }
            dialog.dismiss();
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setView(view);
        builder.setTitle((int) R.string.button_title_schedule_day);
        return builder.create();
    }
}
