package com.alveno.portal.ui.fragment.schedule.manager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.schedule.binding.GridBinding
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.MonthScheduleFragment2
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel
import com.alveno.portal.ui.fragment.schedule.data.AdoptedRequestsRepo
import java.util.Date

open class InDirectScheduleUserListFragment : MonthScheduleFragment2() {

    override fun createViewModel2(gridView: GridBinding): ScheduleManagerBase {
        viewModel = ViewModelProvider(this)[ScheduleManagerBase::class.java]
        applyCalendarDate()
        mainActivity = activity as MainActivity
        return viewModel as ScheduleManagerBase
    }

    open fun setLoading2(isLoading: Boolean) {
        mainActivity.fragmentEvents.value = isLoading
    }

    final override fun observeData() {
        super.observeData()

        (viewModel as ScheduleManagerBase).liveData = MutableLiveData()
        (viewModel as ScheduleManagerBase).liveData.observe(this, ScheduleObserver(this, 0))

        (viewModel as ScheduleManagerBase).dateLiveData.observe(
            this,
            ScheduleObserver(this, 1)
        )
    }

	override fun createViewModel(gridView: GridBinding): MonthScheduleViewModel {
		return createViewModel2(gridView)
	}

    final override fun refreshData() {
        (viewModel as ScheduleManagerBase).reload()
    }

	// отправляем отложенные заявки в репозиторий
	fun acceptRejectSelected() {
		val vm = viewModel as ScheduleManagerBase
		if (!vm.pendingRequests.isEmpty()) {
			val eventBridge = vm.eventBridge
			// The owner is the same view model cast back out of eventBridge; its pendingRequests
			// are the ones sent.
			val owner = eventBridge.c as ScheduleManagerBase
			owner.loading.set(true)
			owner.refreshing.set(false)
			(eventBridge.b as AdoptedRequestsRepo).acceptAdoptedRequests(eventBridge, eventBridge, owner.pendingRequests)
		}
	}

    /**
     * Opens the per-date list only when requests are pending, and passes those requests as its
     * employees.
     */
    open fun openChildFragment(date: Date?) {
        val vm = viewModel as ScheduleManagerBase
        if (vm.pendingRequests.isNotEmpty()) {
            mainActivity.apply {
                deputyScheduleEvent?.value = ScheduleChildFragment(
                    ScheduleUserListByManagerFragment(
                        date,
                        vm.pendingRequests,
                        urlRequest
                    ),
                    false
                )
            }
        }
    }
}
