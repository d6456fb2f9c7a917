package filters

import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.ScheduleDepartment

/**
 * The manager's day list's filters (declared nowhere; written from DirectScheduleUserListViewModel,
 * which hands its loaded schedules and the list to fill): a schedule stays when its employee is in
 * the chosen department (by departmentId, as the colleagues' filter matches it) and/or is the
 * chosen employee.
 */
object ScheduleFilters {
    private fun inDepartment(schedule: MonthSchedule, department: ScheduleDepartment) =
        schedule.employee?.departmentId == department.id.toString()

    private fun isEmployee(schedule: MonthSchedule, employee: Employee) =
        schedule.employee?.id == employee.id

    fun filterByDepartmentAndEmployee(from: List<MonthSchedule>, to: MutableList<MonthSchedule>, department: ScheduleDepartment, employee: Employee) {
        from.filterTo(to) { inDepartment(it, department) && isEmployee(it, employee) }
    }

    fun filterByDepartment(from: List<MonthSchedule>, to: MutableList<MonthSchedule>, department: ScheduleDepartment) {
        from.filterTo(to) { inDepartment(it, department) }
    }

    fun filterByEmployee(from: List<MonthSchedule>, to: MutableList<MonthSchedule>, employee: Employee) {
        from.filterTo(to) { isEmployee(it, employee) }
    }
}
