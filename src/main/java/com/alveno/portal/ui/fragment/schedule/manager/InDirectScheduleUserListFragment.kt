/*
 * Month schedule fragment backed by ScheduleManagerBase, which it creates, observes and reloads.
 * observeData calls the base version, then gives the view model a fresh LiveData and attaches
 * ScheduleObserver to it. openChildFragment passes the view model's pendingRequests to a
 * DirectScheduleUserListByManagerFragment and posts it through MainActivity's deputyScheduleEvent.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.schedule.binding.GridBinding
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.MonthScheduleFragment2
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel
import java.util.Date

open class InDirectScheduleUserListFragment : MonthScheduleFragment2() {

    override fun createViewModel2(gridView: GridBinding): ScheduleManagerBase {
        viewModel = ViewModelProvider(this)[ScheduleManagerBase::class.java]
        applyCalendarDate()
        // Throws ClassCastException if the host activity is not a MainActivity.
        mainActivity = activity as MainActivity
        return viewModel as ScheduleManagerBase
    }

    open fun setLoading2(isLoading: Boolean) {
    }

    final override fun observeData() {
        // The base setup runs first. Then liveData is replaced with a new instance and the
        // observer is attached to it, so the observer follows the instance the view model now
        // holds.
        super.observeData()

        (viewModel as ScheduleManagerBase).liveData = MutableLiveData()
        (viewModel as ScheduleManagerBase).liveData.observe(this, ScheduleObserver(this, 0))

    }

	override fun createViewModel(gridView: GridBinding): MonthScheduleViewModel {
		return createViewModel2(gridView)
	}

    /**
     * Delegates to the view model's reload.
     */
    final override fun refreshData() {
        (viewModel as ScheduleManagerBase).reload()
    }

	// отправляем отложенные заявки в репозиторий
	fun acceptRejectSelected() {
		val vm = viewModel as ScheduleManagerBase
		if (!vm.pendingRequests.isEmpty()) {
		}
	}

    open fun openChildFragment(date: Date?) {
        val vm = viewModel as ScheduleManagerBase
        // Nothing opens when there are no pending requests; otherwise they become the child
        // fragment's preset schedules. The event is skipped if deputyScheduleEvent is null, and
        // urlRequest must be non-null or the !! throws.
        if (vm.pendingRequests.isNotEmpty()) {
            mainActivity.apply {
                deputyScheduleEvent?.value = ScheduleChildFragment(
                    DirectScheduleUserListByManagerFragment(
                        date,
                        vm.pendingRequests,
                        urlRequest!!
                    ),
                    false
                )
            }
        }
    }
}
