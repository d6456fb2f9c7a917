package schedulefilter

import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.MonthSchedule

/**
 * The employees whose month may still take a copied plan (declared nowhere; written from the month
 * table's copy button): each schedule not closed (status 3) that names its employee.
 */
fun filterActiveSchedules(schedules: List<MonthSchedule>): ArrayList<Employee> {
    val employees = ArrayList<Employee>()
    for (schedule in schedules) {
        val employee = schedule.employee ?: continue
        if (schedule.scheduleStatus?.id != 3L) employees.add(employee)
    }
    return employees
}
