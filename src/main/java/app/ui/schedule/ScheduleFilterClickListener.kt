/*
 * Routes clicks on a ScheduleColleaguesFragment's filter panel by an integer action code: it
 * toggles the department or employee lists, closes the panel, applies the selection to the
 * schedule fragment, or clears filters. Codes 0 and 1 each collapse the other list and reset its
 * arrow. Any unlisted code shows search results.
 */
package app.ui.schedule

import android.view.View
import com.alveno.portal.utils.CommonUtils

internal class ScheduleFilterClickListener(
    private val panel: ScheduleColleaguesFragment,
    private val action: Int
) : View.OnClickListener {
    /**
     * Every branch that touches binding uses !!, so a click must arrive while the fragment's
     * binding is set.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                CommonUtils.toggleVisibility(panel.binding!!.rvDepartments)
                CommonUtils.toggleRotation(panel.binding!!.ivDepartmentArrow)
                panel.binding!!.llSearchUser.visibility = View.GONE
                panel.binding!!.tvEmptyUserList.visibility = View.GONE
                panel.binding!!.ivFioArrow.setRotation(0f)
            }

            1 -> {
                // An empty filteredEmployees toggles the empty-list label instead of the search
                // list.
                if (panel.filteredEmployees.isEmpty()) {
                    CommonUtils.toggleVisibility(panel.binding!!.tvEmptyUserList)
                } else {
                    CommonUtils.toggleVisibility(panel.binding!!.llSearchUser)
                }
                CommonUtils.toggleRotation(panel.binding!!.ivFioArrow)
                panel.binding!!.rvDepartments.visibility = View.GONE
                panel.binding!!.ivDepartmentArrow.setRotation(0f)
            }

            2 -> panel.setFilterVisibility(false, false)
            // The department and employee are copied into scheduleFragment before
            // dispatchFragmentAction, so the dispatch sees the new selection.
            3 -> {
                panel.scheduleFragment!!.scheduleDepartment = panel.department
                panel.scheduleFragment!!.employee = panel.employee
                panel.scheduleFragment!!.dispatchFragmentAction()
                panel.setFilterVisibility(false, false)
            }

            4 -> {
                panel.department = null
                panel.binding!!.etSearch.setText("")
                panel.clearSelectedEmployee()
                panel.filterEmployees("")
            }

            // Unlike code 4, this branch keeps the selected employee.
            5 -> {
                panel.department = null
                panel.binding!!.etSearch.setText("")
            }

            6 -> panel.clearSelectedEmployee()
            7 -> panel.clearSelectedEmployee()
            else -> panel.showSearchResults()
        }
    }
}
