/*
 * Shows a 24-hour time picker that starts at the "time" argument. Its OK button rounds the picked
 * time to the nearest quarter hour and hands it as a Date to the target fragment's
 * onActivityResult with RESULT_OK. The rounding matches TimePickerClickListener kind 0, so a
 * change to one should be made in the other as well.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import android.app.AlertDialog;

import com.alveno.portal.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerDialogFragment extends DialogFragment {

    /**
     * Set in onCreateDialog and read when OK is pressed; TimePickerClickListener kind 0 reads it
     * too.
     */
    public TimePicker timePicker;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Callers must put a "time" Date in the arguments, since the picker's start comes from it.
        Date time = (Date) getArguments().getSerializable("time");
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);

        int h = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.fragment_time_picker_dialog_fragment, null);
        timePicker = (TimePicker) view.findViewById(R.id.time_picker);
        // Hours then run from 0 to 23, matching the HOUR_OF_DAY read above.
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(h);
        timePicker.setCurrentMinute(min);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setView(view);
        builder.setTitle((int) R.string.button_title_schedule_time);
        // The OK button's handler, moved here from the R8 bag TimePickerClickListener (its kind 0).
        builder.setPositiveButton(android.R.string.ok, (dialogInterface, which) -> {
            TimePickerDialogFragment fragment = this;
            int hour = fragment.timePicker.getCurrentHour();
            int minute = fragment.timePicker.getCurrentMinute();
            // Snap minutes to a quarter of an hour
            if (minute < 8) {
                minute = 0;
            }
            if (minute >= 8 && minute < 23) {
                minute = 15;
            }
            if (minute >= 23 && minute < 38) {
                minute = 30;
            }
            if (minute >= 38 && minute < 53) {
                minute = 45;
            }
            if (minute >= 53) {
                minute = 0;
                hour = (hour + 1) % 24;
            }
            // The calendar's date fields are all 0, so receivers should read only the hour and
            // minute.
            Date date = new GregorianCalendar(0, 0, 0, hour, minute).getTime();
            if (fragment.getTargetFragment() != null) {
                Intent intent = new Intent();
                intent.putExtra("com.alveno.portal.time", date);
                fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
            }
        });
        return builder.create();
    }
}
