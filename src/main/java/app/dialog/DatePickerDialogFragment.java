package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import app.alert.AlertBuilder;
import app.ui.click.ClickDispatcher;

import com.alveno.portal.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker built from the date, date_min and date_max arguments; close button handled by
 * ClickDispatcher.
 */
public class DatePickerDialogFragment extends DialogFragment {

    public DatePicker datePicker;
    public int year;
    public int month;
    public int day;
    public Date date = null;
    public Date minDate = null;
    public Date maxDate = null;

    @Override
    public final Dialog n() {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.fragment_date_picker_dialog, null);
        this.datePicker = (DatePicker) view.findViewById(R.id.date_picker);

        if (getArguments() != null) {
            date = (Date) getArguments().getSerializable("date");
            minDate = (Date) getArguments().getSerializable("date_min");
            maxDate = (Date) getArguments().getSerializable("date_max");
        }

        Calendar mCalendar = Calendar.getInstance();
        // The date argument is required; without arguments date stays null here.
        mCalendar.setTime(date);

        year = mCalendar.get(Calendar.YEAR);
        month = mCalendar.get(Calendar.MONTH);
        day = mCalendar.get(Calendar.DAY_OF_MONTH);

        // Limits are applied before init so the initial date is clamped into range.
        if (minDate != null) {
            datePicker.setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate.getTime());
        }
        datePicker.init(year, month, day, null);

        ((Button) view.findViewById(R.id.button_close)).setOnClickListener(new ClickDispatcher(this, 3));

        AlertBuilder builder = new AlertBuilder(getActivity())
                .setView(view);
        builder.setTitle((int) R.string.button_title_schedule_day);
        return builder.create();
    }
}
