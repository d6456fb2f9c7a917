/*
 * View model for a manager's indirect subordinates. It reuses the parent's lists, flags and
 * filters, but loads rows through getMonthScheduleInDirect and sends the responses to its own
 * DirectCallback. Selecting a row publishes a newly built MonthScheduleUserByManagerFragment
 * through userDetailMutableLiveData, not the selected instance.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.core.os.bundleOf
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo

/**
 * Handles the indirect subordinates of a manager
 */

class InDirectMonthScheduleUserByManagerViewModel(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo: ScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo: MonthScheduleApproveAllRepo
) : MonthScheduleUserByManagerViewModel(
    iMonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo) {

    /**
     * Passed as both callback arguments of the indirect request, so this one object receives that
     * request's results.
     */
    private val directCallback = DirectCallback(this)

    override fun onSelected(directMonthScheduleUserByManagerFragment: MonthScheduleUserByManagerFragment) {
        val newFragment = MonthScheduleUserByManagerFragment().apply {
            arguments = bundleOf("url_request" to urlRequest)
            arguments = directMonthScheduleUserByManagerFragment.arguments
        }
        userDetailMutableLiveData.value = newFragment
    }


    override fun loadSchedules(
        offset: Long
    ) {
        isEmpty.set(false)
        allSchedules.clear()
        filteredSchedules.clear()

        isLoading.set(true)
        // Unlike the parent, the refresh state depends on rows left in monthScheduleLiveData by an
        // earlier load: with rows it sets isRefreshing and hasData, and without rows hasData
        // becomes false.
        if (!monthScheduleLiveData?.value.isNullOrEmpty()) {
            isRefreshing.set(true)
            hasData.set(true)
        } else {
            hasData.set(false)
        }

        this.monthScheduleByFilterRepo.getMonthScheduleInDirect(
            urlRequest,
            directCallback,
            directCallback,
            ScheduleDirectRequest(
                date = currentDate,
                list = selectedEmployeeIds,
                employeeId = searchQuery
            ),
            offset
        )
    }
}
