/*
 * Picks the schedule tab to open by loading month schedules and checking who they belong to.
 * loadSchedules records the request path and starts the load with this object as both listeners;
 * onFinishedLoad then emits a tab action or starts the delegated request, and every error callback
 * emits the manager tab. requestDate and scheduleTabActionMutableLiveData must be set before
 * loading, and employeeIdFromPush before a non-deputy check, or the lateinit read throws.
 */
package com.alveno.portal.ui.fragment.schedule

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.t_2
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.ui.fragment.schedule.data.ManagerMonthSchedulesRepo
import java.util.ArrayList
import java.util.Date

class ManagerSchedulesViewModel(iManagerEmployeesMonthSchedulesRepo: ManagerMonthSchedulesRepo) :
	ViewModel(),
	t_2, IOnFinishLoadListener, IOnErrorListener {
	val managerSchedulesRepository: ManagerMonthSchedulesRepo
	
	init {
		this.managerSchedulesRepository = iManagerEmployeesMonthSchedulesRepo
	}
	
	val isLoading: ObservableBoolean = ObservableBoolean()
	lateinit var scheduleTabActionMutableLiveData: MutableLiveData<String>
	lateinit var requestDate: Date
	lateinit var urlRequestString: String
	lateinit var employeeIdFromPush: String
	/**
	 * Selects the branch in hasMatchingSchedules, and decides whether an unmatched direct result
	 * opens the deputy tab instead of loading delegated schedules.
	 */
	var hasDeputyTab = false
	override fun onFailure(error: Throwable?) {
		isLoading.set(false)
		emitManagerTab()
	}
	
	override fun onFailure(error: String?) {
		isLoading.set(false)
		emitManagerTab()
	}
	
	override fun errorToken() {
		isLoading.set(false)
		emitManagerTab()
	}
	
	// In deputy mode any schedule whose status is not 1 matches; otherwise a schedule of the pushed employee matches
	fun hasMatchingSchedules(result: List<MonthSchedule>?): Boolean {
		if (hasDeputyTab) {
			if (result != null) {
				for (schedule in result) {
					val scheduleStatus = schedule.scheduleStatus
					if (scheduleStatus != null) {
						val id = scheduleStatus.id
						when (id) {
							1L -> {
							}
							else -> return true
						}
					} else {
						// A schedule without a status also matches; for statuses 1, 1, 2 the third
						// schedule returns true.
						return true
					}
				}
			}
		} else {
			// A null list skips this block and returns false below.
			result?.let { schedules ->
				var found = false
				for (schedule in schedules) {
					// Ids must match exactly, so an id of "12" does not match "123".
					val containsId = schedule.employeeId == employeeIdFromPush
					if (containsId) {
						found = true
					}
				}
				return found
			}
		}
		return false
	}
	
	fun loadSchedules(sz: String) {
		// onFinishedLoad compares this path to tell which request the result belongs to.
		urlRequestString = sz
		var args = ArrayList<MonthSchedule>()
		isLoading.set(true)
		managerSchedulesRepository.getMonthSchedules(sz, this, this, requestDate, args)
	}
	
	fun emitManagerTab() {
		scheduleTabActionMutableLiveData.i("goToManagerTab")
	}
	
	// Direct schedules are checked first; without a match they fall through to the delegated ones
	override fun onFinishedLoad(success: Any?) {
		val result = success as List<MonthSchedule>?
		isLoading.set(false)
		if (result != null && !result.isEmpty()) {
			if (urlRequestString == "mobilegateway/telework/prod/api/v1/schedule/direct") {
				if (hasMatchingSchedules(result)) {
					scheduleTabActionMutableLiveData.i("goToManagerTab")
					return
				}
				if (hasDeputyTab) {
					scheduleTabActionMutableLiveData.i("goToDeputyTab")
					return
				}
				// Reassigns urlRequestString, so the next result takes the delegated branch below.
				loadSchedules("mobilegateway/telework/prod/api/v1/schedule/delegated")
				return
			}
			if (urlRequestString == "mobilegateway/telework/prod/api/v1/schedule/delegated" && hasMatchingSchedules(result)) {
				scheduleTabActionMutableLiveData.i("goToDeputyTab")
				return
			}
			// A delegated result without a match emits no tab action.
			return
		}
		emitManagerTab()
	}
}
