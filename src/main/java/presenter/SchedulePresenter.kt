package presenter

import com.alveno.portal.App
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.ui.adapter.schedule.MonthScheduleDayAdapter
import com.alveno.portal.ui.fragment.schedule.data.ManagerEmployeesMonthSchedulesRepo
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerBase

/**
 * ScheduleManagerBase's loader (declared nowhere; written from its callers: the view model makes it
 * with itself, its reload() calls start). It loads the month's schedules of the manager's direct
 * subordinates into the month grid (MonthScheduleDayAdapter.days), which counts them per day, and
 * into the view model's pendingRequests, the schedules a day tap hands to that day's list.
 */
class SchedulePresenter(@JvmField val owner: ScheduleManagerBase) : IOnFinishLoadListener<List<MonthSchedule>>, IOnErrorListener {
    private val repository = ManagerEmployeesMonthSchedulesRepo(App.instance.apiService)
    /** The page's request (its "url_request": direct for the manager's and colleagues' tabs, delegated for the deputy's). */
    @JvmField var url = "mobilegateway/telework/prod/api/v1/schedule/direct"

    override fun onFinishedLoad(data: List<MonthSchedule>) {
        val adapter = owner.adapter as MonthScheduleDayAdapter
        adapter.days.clear()
        adapter.days.addAll(data)
        adapter.notifyDataSetChanged()
        // The month's schedules are also the requests a day tap hands to that day's list
        // (InDirectScheduleUserListFragment.openChildFragment opens it only when there are some).
        owner.pendingRequests.clear()
        owner.pendingRequests.addAll(data)
        owner.loading.set(false)
        owner.loaded.set(true)
    }

    override fun onFailure(throwable: Throwable) = owner.loading.set(false)

    override fun onFailure(message: String) = owner.loading.set(false)

    override fun errorToken() = owner.errorToken()

    companion object {
        @JvmStatic
        fun start(presenter: SchedulePresenter) {
            val owner = presenter.owner
            owner.loading.set(true)
            owner.loaded.set(false)
            presenter.repository.getMonthSchedules(presenter.url, presenter, presenter, owner.selectedDate, emptyList())
        }
    }
}
