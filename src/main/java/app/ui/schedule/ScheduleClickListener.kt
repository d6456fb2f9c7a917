/*
 * Handles the copy dialog's button clicks by actionType. Codes 1 and 2 swap which of two layouts
 * is visible, 3 clears the employee marks and dismisses, 4 selects five toggles, and any unlisted
 * code clears them. Code 0 applies the choice. With no manager, it passes the seven toggle states
 * to the callback. With a manager but no checked employees, it shows a toast and animates the back
 * button's colour. Otherwise it sets each matching schedule date from its weekday's toggle. Both
 * successful paths then reset and dismiss.
 */
package app.ui.schedule

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.widget.Button
import android.widget.Toast
import app.animation.BackgroundColorUpdateListener
import app.animation.RepeatAnimatorListener
import androidx.core.content.ContextCompat
import com.alveno.portal.R
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter2
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Every branch reads fragment.binding, so clicks must come after onCreateDialog has inflated it.
 */
class ScheduleClickListener(val fragment: CopyScheduleDialogFragment, val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            1 -> {
                fragment.binding.rootLayout.visibility = View.VISIBLE
                fragment.binding.contentLayout.visibility = View.GONE
            }
            2 -> {
                fragment.binding.rootLayout.visibility = View.GONE
                fragment.binding.contentLayout.visibility = View.VISIBLE
            }
            3 -> {
                fragment.resetSelection()
            }
            4 -> {
                fragment.setCheckBoxesSelected(true)
            }
            0 -> {
                val manager = fragment.manager
                // The callback receives the states in getSelectedStates order; a null callback
                // just skips straight to reset and dismiss.
                if(manager == null){
                    fragment.callback?.confirmSelection(fragment.getSelectedStates())
                    fragment.resetSelection()
                } else if (fragment.employeeCheckBoxAdapter.getCheckedEmployees().isEmpty()) {
                    Toast.makeText(fragment.getContext(), R.string.toast_must_employee, Toast.LENGTH_SHORT)
                        .show()

                    // Animates the back button's background from mainColor to text_disable and
                    // back, which points the user to the employee list.
                    run {
                        val btnUserList: Button = fragment.binding.btnBack
                        val currentColor = ContextCompat.getColor(btnUserList.getContext(), R.color.mainColor)
                        val newColor = ContextCompat.getColor(btnUserList.getContext(), R.color.text_disable)
                        // Length in milliseconds of each colour leg, so one full out-and-back pass
                        // takes 600 ms.
                        val step: Int = 300
                        val intRef = Ref.IntRef()
                        // The spread passes the two colour Ints as ofObject's vararg start and end
                        // values, which ArgbEvaluator blends.
                        val valueAnimator1: ValueAnimator = ValueAnimator.ofObject(ArgbEvaluator(),
                            *arrayOf<Any>(currentColor, newColor)
                        ).setDuration(step.toLong())
                        val valueAnimator2: ValueAnimator = ValueAnimator.ofObject(ArgbEvaluator(),
                            *arrayOf<Any>(newColor, currentColor)
                        ).setDuration(step.toLong())
                        valueAnimator1.addUpdateListener(
                            BackgroundColorUpdateListener(
                                btnUserList,
                                0
                            )
                        )
                        valueAnimator2.addUpdateListener(
                            BackgroundColorUpdateListener(
                                btnUserList,
                                1
                            )
                        )
                        // Each end listener is handed the other animator and the same IntRef, so
                        // the two animators share one counter.
                        valueAnimator1.addListener(RepeatAnimatorListener(intRef, valueAnimator2, 0))
                        valueAnimator2.addListener(RepeatAnimatorListener(intRef, valueAnimator1, 1))
                        valueAnimator1.start()
                    }
                } else {
                    // Taken before resetSelection dismisses the dialog, while the toggles can
                    // still be read.
                    var selected = fragment.getSelectedStates()
                    val selectedEmployees: ArrayList<Employee> =
                        fragment.employeeCheckBoxAdapter.getCheckedEmployees()

                    val viewModel = manager.scheduleDirectSubordinateByManagerVM

                    // A null header adapter changes no dates, but the dialog is still reset and
                    // dismissed below.
                    val scheduleAdapter = viewModel.headerAdapter

                    if (scheduleAdapter != null) {
                        val scheduleList = scheduleAdapter.items

                        // Every row is compared with every checked employee by id. Each comparison
                        // casts the row to MonthSchedule, so any other item type throws
                        // ClassCastException.
                        for (i in 0 until scheduleList.size) {
                            for (employee in selectedEmployees) {
                                val schedule = scheduleList[i] as MonthSchedule
                                val id = schedule.employee?.id
                                // Rows with a null employee id, or belonging to unchecked
                                // employees, are left untouched.
                                if (id != null && id == employee.id) {
                                    // A row with null scheduleDates changes nothing but is still
                                    // refreshed below.
                                    schedule.scheduleDates?.let { scheduleDates ->
                                        for (scheduleDate in scheduleDates) {
                                            val date = scheduleDate.date
                                            date?.let {
                                                val calendar = Calendar.getInstance()
                                                calendar.setTime(it)
                                                // selected states run Monday..Sunday, Calendar starts with Sunday = 1
                                                when (calendar.get(Calendar.DAY_OF_WEEK)) {
                                                    // Every date receives its weekday's state, so dates
                                                    // on unselected days are passed false rather than
                                                    // skipped.
                                                    1 -> ScheduleAdapter2.setScheduleDateChecked(
                                                        scheduleDate,
                                                        selected[6]
                                                    )
                                                    2 -> ScheduleAdapter2.setScheduleDateChecked(
                                                        scheduleDate,
                                                        selected[0]
                                                    )
                                                    3 -> ScheduleAdapter2.setScheduleDateChecked(
                                                        scheduleDate,
                                                        selected[1]
                                                    )
                                                    4 -> ScheduleAdapter2.setScheduleDateChecked(
                                                        scheduleDate,
                                                        selected[2]
                                                    )
                                                    5 -> ScheduleAdapter2.setScheduleDateChecked(
                                                        scheduleDate,
                                                        selected[3]
                                                    )
                                                    6 -> ScheduleAdapter2.setScheduleDateChecked(
                                                        scheduleDate,
                                                        selected[4]
                                                    )
                                                    7 -> ScheduleAdapter2.setScheduleDateChecked(
                                                        scheduleDate,
                                                        selected[5]
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    // Refreshes only the matched row, once per matching employee.
                                    scheduleAdapter.notifyItemChanged(i)
                                }
                            }
                        }
                    }
                    // Clears the employees' copy marks after they were used above, then dismisses.
                    fragment.resetSelection()
                    return
                }
            }
            else -> {
                // Covers code 5 and any other unlisted code; like code 4, it leaves dateText and
                // statusText unchanged.
                fragment.setCheckBoxesSelected(false)
            }
        }
    }
}
