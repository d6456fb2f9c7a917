/*
 * Reuses the direct-subordinate view model for indirect subordinates, with two changes. Loads go
 * through getMonthScheduleInDirect, whose response wraps the list in a MonthScheduleMapper. Detail
 * requests open InDirectMonthScheduleUserByManagerFragment. Filtering, adapters, accepting and
 * approve-all are inherited unchanged.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthScheduleMapper
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo

class ScheduleInDirectSubordinateByManagerVM constructor(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo: ScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo: MonthScheduleApproveAllRepo
    ) : ScheduleDirectSubordinateByManagerVM(
        iMonthScheduleByFilterRepo,
        iScheduleAcceptRejectRepo,
        iMonthScheduleApproveAllRepo) {
    /**
     * Replaces the inherited load listener for every reload made by this class.
     */
    private val inDirectScheduleLoadListener = InDirectScheduleLoadListener()
    /**
     * Carries over the arguments of the fragment built by buildUserFragment, so push updates and
     * grid selections open the indirect detail screen with the same date, employee id and name.
     */
    override fun inject(directMonthScheduleUserByManagerFragment: DirectMonthScheduleUserByManagerFragment) {
        val fragment = InDirectMonthScheduleUserByManagerFragment
            .newInstance(filterText)
        fragment.arguments = directMonthScheduleUserByManagerFragment.arguments
        userDetailMutableLiveData.value = fragment
    }

    /**
     * Same clearing as the base version, but the request goes through the indirect listener.
     */
    override fun reloadSchedules(callAfterDelay: Long) {
        isEmptyState.set(false)
        allSchedules.clear()
        filteredSchedules.clear()
        inDirectScheduleLoadListener.postScheduleLoad(
            ScheduleDirectRequest(
                selectedDate!!,
                dayOfWeekList,
                searchText),
            callAfterDelay
        )
    }

    inner class InDirectScheduleLoadListener : IOnFinishLoadListener, IOnErrorListener {
        override fun errorToken() {
            isLoading.set(false)
            isProgressShown.set(false)
        }

        override fun onFailure(errorMsg: String) {
            isLoading.set(false)
            isProgressShown.set(false)
        }

        override fun onFinishedLoad(response: Any?) {
            onScheduleLoaded(response as MonthScheduleMapper)
        }

        override fun onFailure(t: Throwable) {
            isLoading.set(false)
            isProgressShown.set(false)
        }

        fun postScheduleLoad(scheduleDirectRequest: ScheduleDirectRequest, callAfterDelay: Long) {
            isLoading.set(true)
            // Unlike the base listener, it decides whether to show progress from the published
            // LiveData list instead of filteredSchedules.
            if (monthScheduleLiveData?.value?.isNotEmpty() == true) {
                isProgressShown.set(true)
                hasData.set(true)
            } else {
                hasData.set(false)
            }
            filterRepo.getMonthScheduleInDirect(
                filterText,
                this,
                this,
                scheduleDirectRequest,
                callAfterDelay
            )
        }

        /**
         * Does not clear the lists itself, because reloadSchedules already did, and never calls
         * onDataLoaded. Both a null list and an empty list end in the empty state.
         */
        fun onScheduleLoaded(data: MonthScheduleMapper) {
            isLoading.set(false)
            isProgressShown.set(false)
            val scheduleList = data.scheduleList
            if (scheduleList == null) {
                isEmptyState.set(true)
            } else {
                if (scheduleList.isNotEmpty()) {
                    hasData.set(true)
                    postMonthScheduleList(scheduleList)

                    allSchedules.addAll(scheduleList)

                    updateScheduleViews()
                } else {
                    isEmptyState.set(true)
                }
            }
        }
    }
}
