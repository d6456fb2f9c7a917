/*
 * Stand-in for the month-year picker library's dialog fragment (com.github.dewinjm.monthyearpicker,
 * served only from JitPack, which is not reachable) under R8's shortened name, as the schedule's
 * ScheduleClickListener calls it: p makes it for a month (zero-based) and year with a title, q is
 * where the picked month goes, o shows it. A month and a year NumberPicker (dialog_month_picker);
 * OK hands the year and the month to q.
 */
package Y7;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.alveno.portal.R;
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDialogCallback;
import com.github.dewinjm.monthyearpicker.MonthFormat;
import java.text.DateFormatSymbols;
import java.util.Arrays;

public final class b_2 extends DialogFragment {
    public ScheduleDialogCallback q;

    public static b_2 p(int month, int year, String title, MonthFormat monthFormat) {
        b_2 picker = new b_2();
        Bundle arguments = new Bundle();
        arguments.putInt("month", month);
        arguments.putInt("year", year);
        arguments.putString("title", title);
        picker.setArguments(arguments);
        return picker;
    }

    public void o(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_month_picker, null);
        NumberPicker monthPicker = view.findViewById(R.id.month_picker);
        NumberPicker yearPicker = view.findViewById(R.id.year_picker);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(Arrays.copyOf(DateFormatSymbols.getInstance().getShortMonths(), 12));
        monthPicker.setValue(requireArguments().getInt("month"));
        yearPicker.setMinValue(1900);
        yearPicker.setMaxValue(2100);
        yearPicker.setValue(requireArguments().getInt("year"));
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("title"))
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (q != null) {
                        q.onDateSet(yearPicker.getValue(), monthPicker.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
