package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import app.alert.AlertBuilder;

import com.alveno.portal.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 24-hour time picker seeded from the required time argument.
 */
public class TimePickerDialogFragment extends DialogFragment {

    public TimePicker timePicker;

    @Override
    public final Dialog n() {
        // Arguments and time must be present, or this throws.
        Date time = (Date) getArguments().getSerializable("time");
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);

        int h = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.fragment_time_picker_dialog_fragment, null);
        timePicker = (TimePicker) view.findViewById(R.id.time_picker);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(h);
        timePicker.setCurrentMinute(min);

        AlertBuilder builder = new AlertBuilder(getActivity())
                .setView(view);
        builder.setTitle((int) R.string.button_title_schedule_time);
        builder.setPositiveButton(android.R.string.ok, new TimePickerClickListener(this, 0));
        return builder.create();
    }
}
