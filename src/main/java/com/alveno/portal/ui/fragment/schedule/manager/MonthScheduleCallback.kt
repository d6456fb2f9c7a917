package com.alveno.portal.ui.fragment.schedule.manager

import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.MonthScheduleMapper

/**
 * The month table's load callback (declared nowhere; written from MonthScheduleUserByManagerViewModel,
 * which hands it as both listeners of getMonthScheduleDirect): the answer fills allSchedules and the
 * adapters.
 */
class MonthScheduleCallback(private val viewModel: MonthScheduleUserByManagerViewModel) : RepoHandlingCallback<List<MonthSchedule>>() {
    override fun onSuccess(data: List<MonthSchedule>, message: String) {
        viewModel.isLoading.set(false)
        viewModel.isRefreshing.set(false)
        viewModel.allSchedules.clear()
        viewModel.allSchedules.addAll(data)
        viewModel.hasData.set(data.isNotEmpty())
        viewModel.updateSchedules()
        viewModel.updateFilterList(data)
    }

    override fun onFailure(code: Int, message: String) {
        viewModel.isLoading.set(false)
        viewModel.isRefreshing.set(false)
        if (code == 401) viewModel.handleTokenError()
    }
}

/** An accepted task's callback (declared nowhere; written from the view model): the next task is accepted, then all are approved. */
class AcceptCallback(private val viewModel: MonthScheduleUserByManagerViewModel) : RepoHandlingCallback<okhttp3.ResponseBody>() {
    override fun onSuccess(data: okhttp3.ResponseBody, message: String) = viewModel.acceptSchedules()

    override fun onFailure(code: Int, message: String) {
        viewModel.isLoading.set(false)
        viewModel.pendingAccept?.isScheduleTaskAccepted = false
        viewModel.pendingAccept = null
    }
}

/** Approve-all's callback (declared nowhere; written from the view model): the month is loaded again. */
class ApproveAllCallback(private val viewModel: MonthScheduleUserByManagerViewModel) : RepoHandlingCallback<okhttp3.ResponseBody>() {
    override fun onSuccess(data: okhttp3.ResponseBody, message: String) = viewModel.loadSchedules(0L)

    override fun onFailure(code: Int, message: String) = viewModel.isLoading.set(false)
}

/**
 * The indirect table's load callback (declared nowhere; written from InDirectMonthScheduleUserByManagerViewModel,
 * which hands it as both listeners of getMonthScheduleInDirect): the paged answer's items go the direct table's way.
 */
class DirectCallback(viewModel: MonthScheduleUserByManagerViewModel) : RepoHandlingCallback<MonthScheduleMapper>() {
    private val monthScheduleCallback = MonthScheduleCallback(viewModel)

    override fun onSuccess(data: MonthScheduleMapper, message: String) =
        monthScheduleCallback.onSuccess(data.scheduleList.orEmpty(), message)

    override fun onFailure(code: Int, message: String) = monthScheduleCallback.onFailure(code, message)
}
