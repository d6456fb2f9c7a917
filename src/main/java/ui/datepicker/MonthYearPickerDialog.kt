/*
 * An AlertDialog that lets the user pick a month and year, then hands the choice to the schedule
 * screen that opened it. The init block inflates the picker layout and builds a
 * MonthYearPickerPresenter. It swaps in locale-bound calendars, loads month labels, wires both
 * pickers to the presenter and sets a 1900–2100 range before moving to the requested month. The
 * presenter's currentCalendar holds the selection, which is read by onClick and
 * onSaveInstanceState. callback.tag decides how the result is delivered.
 */
package ui.datepicker

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.bridge.HandlerHolder
import app.input.keyevent.TaskStatusMapper
import com.alveno.portal.R
import com.alveno.portal.ui.adapter.schedule.ScheduleChangeAdapter
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDialogCallback
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDirectSubordinateByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleUserListByManagerFragment
import com.github.dewinjm.monthyearpicker.MonthFormat
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import utils.DateUtils

class MonthYearPickerDialog(
    activity: FragmentActivity,
    year: Int,
    monthOfYear: Int,
    monthFormat: MonthFormat,
    private val callback: ScheduleDialogCallback?
) : AlertDialog(activity, 0), DialogInterface.OnClickListener {

    /**
     * Created once in init; it owns the calendars, the month labels and the picker holder.
     */
    private val presenter: MonthYearPickerPresenter

    init {
        val context = context
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_month_picker, null)
        setView(dialogView)

        val locale = Locale.getDefault()
        val symbols = DateFormatSymbols()
        // The title uses full month names from the default locale. monthOfYear is 0-based, so 0
        // with 2024 gives "JANUARY - 2024" in English. monthOfYear must be a valid index into that
        // array, or construction throws.
        val sbTitle = symbols.months[monthOfYear].uppercase(locale) + " - " + year.toString()
        setTitle(sbTitle)

        // Both buttons use this dialog as their listener, so onClick below handles OK and Cancel.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), this)
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this)

        // Setup presenter
        val holder = HandlerHolder(dialogView)
        presenter = MonthYearPickerPresenter()

        // Configure presenter for the current locale
        val loc = Locale.getDefault()
        if (loc != presenter.locale) {
            presenter.locale = loc
        }
        // All four calendars are replaced before any is read. Below, calendar supplies the month
        // count and range bounds, and currentCalendar holds the selection.
        presenter.calendar = TaskStatusMapper.copyCalendarWithLocale(presenter.calendar, loc)
        presenter.minCalendar = TaskStatusMapper.copyCalendarWithLocale(presenter.minCalendar, loc)
        presenter.dateCalendar = TaskStatusMapper.copyCalendarWithLocale(presenter.dateCalendar, loc)
        presenter.currentCalendar = TaskStatusMapper.copyCalendarWithLocale(presenter.currentCalendar, loc)

        val calendar = presenter.calendar
        // MONTH is 0-based, so a Gregorian calendar's actual maximum of 11 gives 12 months.
        presenter.monthCount = calendar!!.getActualMaximum(Calendar.MONTH) + 1

        // Config month names
        if (monthFormat == MonthFormat.SHORT) {
            // Any other MonthFormat keeps the presenter's existing names. monthNames[0] must be
            // non-empty, because the digit check below reads its first character.
            presenter.monthNames = DateFormatSymbols().shortMonths
        } else if (monthFormat == MonthFormat.LONG) {
            presenter.monthNames = DateFormatSymbols().months
        }

        // Locales with numeric month names get plain month numbers
        if (Character.isDigit(presenter.monthNames[0][0])) {
            // The numeric labels are formatted in the locale: 12 months give "1" through "12".
            presenter.monthNames = Array(presenter.monthCount) { "" }
            for (i in 0 until presenter.monthCount) {
                presenter.monthNames[i] = String.format(loc, "%d", i + 1)
            }
        }

        // The holder and the month picker share one label array. Both pickers report value changes
        // to the presenter.
        presenter.holder = holder
        holder.displayedValues = presenter.monthNames
        holder.monthPicker!!.displayedValues = presenter.monthNames
        holder.monthPicker!!.setOnValueChangedListener(presenter)
        holder.yearPicker!!.setOnValueChangedListener(presenter)

        // Config default date range
        holder.monthPicker!!.maxValue = presenter.monthCount - 1

        // clear() runs before each set so that leftover time fields don't leak into the bounds.
        // Month 11 is December, so the range is 1 January 1900 to 31 December 2100.
        presenter.calendar!!.clear()
        presenter.calendar!!.set(1900, 0, 1)
        presenter.setMinDate(presenter.calendar!!.getTimeInMillis())

        presenter.calendar!!.clear()
        presenter.calendar!!.set(2100, 11, 31)
        presenter.setMaxDate(presenter.calendar!!.getTimeInMillis())

        // Start at the current date
        presenter.currentCalendar!!.setTimeInMillis(System.currentTimeMillis())
        // Today's month is applied and displayed while presenter.dialog is null. The requested
        // month is applied afterwards, and only then is this dialog attached.
        presenter.setYearMonth(
            presenter.currentCalendar!!.get(Calendar.YEAR),
            presenter.currentCalendar!!.get(Calendar.MONTH)
        )
        presenter.updateDisplay()
        presenter.dialog = null

        // Now set to requested year/month
        presenter.setYearMonth(year, monthOfYear)
        presenter.updateDisplay()
        presenter.dialog = this
    }

    /**
     * Any other button value is ignored. With a null callback, OK delivers no result.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            cancel()
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            if (callback != null) {
                // The month is 0-based, as in the init block.
                val mYear = presenter.currentCalendar!!.get(Calendar.YEAR)
                val mMonth = presenter.currentCalendar!!.get(Calendar.MONTH)

                when (callback.tag) {
                    0 -> {
                        // getInstance keeps today's time. The day is set to 1 first, since a
                        // lenient Calendar rolls an out-of-range day forward, e.g. day 31 with
                        // month 3 (April) would become May 1.
                        val calendar = Calendar.getInstance()
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        calendar.set(Calendar.YEAR, mYear)
                        calendar.set(Calendar.MONTH, mMonth)
                        // For tag 0, owner must be a MonthScheduleUserByManagerFragment, or the
                        // cast throws ClassCastException.
                        val fragment0 = callback.owner as MonthScheduleUserByManagerFragment
                        // The result keeps today's clock time: picking April 2024 gives 1 April
                        // 2024 at the current hour and minute.
                        fragment0.calendar.setTime(calendar.getTime())
                        fragment0.tvMonth.setText(DateUtils.formatMonth(fragment0.calendar.getTime()))
                        val calendarChangeAdapter = ScheduleChangeAdapter()
                        // A fresh adapter replaces the grid's adapter and is also stored in the
                        // view model, so both refer to the same instance.
                        fragment0.gvMonth.setAdapter(calendarChangeAdapter)
                        val viewModel = fragment0.viewModel
                        // fragment0.calendar, selectedMonth and the adapter all start at day 1.
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        viewModel.selectedMonth = calendar.getTime()
                        viewModel.calendarAdapter = calendarChangeAdapter
                        calendarChangeAdapter.setCalendar(calendar)
                        fragment0.viewModel.loadSchedule(0L)
                    }
                    1 -> callback.onDateSet(mYear, mMonth)  // the app's own handling, in ScheduleDialogCallback
                    else -> {
                        // Any tag other than 0 or 1 builds the same first-of-month calendar. owner
                        // must then be a ScheduleDirectSubordinateByManagerFragment, or the cast
                        // throws.
                        val calendar = Calendar.getInstance()
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        calendar.set(Calendar.YEAR, mYear)
                        calendar.set(Calendar.MONTH, mMonth)
                        val fragment2 = callback.owner as ScheduleDirectSubordinateByManagerFragment
                        fragment2.setMonth(calendar)
                    }
                }
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The keys match those onSaveInstanceState writes. A missing key reads as 0.
        val year = savedInstanceState.getInt("year")
        val month = savedInstanceState.getInt("month")
        presenter.setYearMonth(year, month)
        presenter.updateDisplay()
        // The presenter is redisplayed and reattached just as init does.
        presenter.dialog = this
    }

    override fun onSaveInstanceState(): Bundle {
        val state = super.onSaveInstanceState()
        state.putInt("year", presenter.currentCalendar!!.get(Calendar.YEAR))
        state.putInt("month", presenter.currentCalendar!!.get(Calendar.MONTH))
        return state
    }
}
