/*
 * View model for the colleagues' month schedule. Each filter refresh requests the department tree
 * from ColleaguesDepartmentTreeRepo while scheduleList is still null. departmentTreeRequest is
 * handed to the repo as both of its listener arguments.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel2
import com.alveno.portal.ui.fragment.schedule.colleagues.data.ColleaguesDepartmentTreeRepo
import com.alveno.portal.ui.fragment.schedule.data.DepartmentListRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MonthScheduleColleaguesVM @Inject constructor(
    iDepartmentListRepo: DepartmentListRepo,
    val colleaguesDepartmentTreeRepo: ColleaguesDepartmentTreeRepo
) : MonthScheduleViewModel2(
    iDepartmentListRepo
) {
    var scheduleList: List<ScheduleDepartment>? = null
    val departmentTreeRequest = androidx.media3.common.m_2(this, 3)

    override fun refreshFilter() {
        super.refreshFilter()
        if (scheduleList == null) loadScheduleDepartmentList(false)
    }

    /**
     * isRetrying is stored on the request object before the call. isCreating is set true before
     * the repo request starts.
     */
    fun loadScheduleDepartmentList(isRetrying: Boolean) {
        departmentTreeRequest.b = isRetrying
        isCreating.set(true)
        @Suppress("UNCHECKED_CAST") // the listener takes the tree as a List, which the repo's MutableList is
        colleaguesDepartmentTreeRepo.getDepartmentList(departmentTreeRequest as com.alveno.portal.api.IOnFinishLoadListener<MutableList<ScheduleDepartment>>, departmentTreeRequest)
    }

}
