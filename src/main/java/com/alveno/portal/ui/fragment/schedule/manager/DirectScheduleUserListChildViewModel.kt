/*
 * Variant of the direct schedule list view model that loads through getMonthScheduleInDirect and
 * sends results to childCallback instead of the base class's refreshHelper. Selecting a schedule
 * publishes a new InDirectMonthScheduleUserByManagerFragment to fragmentMutableLiveData instead of
 * the selected fragment itself.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.core.os.bundleOf
import callbacks.ChildCallback
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo

open class DirectScheduleUserListChildViewModel(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo
) :
    DirectScheduleUserListViewModel(iMonthScheduleByFilterRepo) {

    /**
     * Passed as both callback arguments of the repository call in loadSchedule.
     */
    val childCallback = ChildCallback(this, 26)

    override fun onSelected(directMonthScheduleUserByManagerFragment: MonthScheduleUserByManagerFragment) {
        val urlRequest = urlRequest
        val directMonthScheduleByManagerFragment = InDirectMonthScheduleUserByManagerFragment().apply {
            arguments = bundleOf("url_request" to urlRequest)
            arguments = directMonthScheduleUserByManagerFragment.arguments
        }
        // fragmentMutableLiveData is lateinit, so it must be assigned before a selection arrives
        // or this access throws.
        fragmentMutableLiveData.value = directMonthScheduleByManagerFragment
    }

    /**
     * Unlike the base version, users is not cleared before the request is sent.
     */
    override fun loadSchedule() {
        isEmpty.set(false)

        (childCallback.owner as DirectScheduleUserListChildViewModel).loading.set(true)

        iMonthScheduleByFilterRepo.getMonthScheduleInDirect(
            urlRequest,
            childCallback,
            childCallback,
            ScheduleDirectRequest(calendar.time, selectedUserIds, ""),
            0
        )
    }
}
