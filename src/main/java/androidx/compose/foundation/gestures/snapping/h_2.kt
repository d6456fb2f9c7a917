package androidx.compose.foundation.gestures.snapping

import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel

/**
 * App code that R8 put into a library package (declared nowhere; written from its caller): the
 * manager's day list's load callback. DirectScheduleUserListViewModel makes it with itself (b) and
 * a tag, and hands it as both listeners of MonthScheduleByFilterRepo.getMonthScheduleDirect: the
 * month's schedules become the list's users and the day list is built again from them.
 */
class h_2(@JvmField val b: Any, @JvmField val tag: Int) : IOnFinishLoadListener<List<MonthSchedule>>, IOnErrorListener {
    private val owner get() = b as DirectScheduleUserListViewModel

    override fun onFinishedLoad(data: List<MonthSchedule>) {
        owner.loading.set(false)
        owner.listLoaded.set(true)
        owner.users.clear()
        owner.users.addAll(data)
        owner.setMonthScheduleList(data)
        // An empty month would load again from buildUserList; it only shows as empty.
        if (data.isEmpty()) owner.isEmpty.set(true) else owner.buildUserList()
    }

    override fun onFailure(throwable: Throwable) = owner.loading.set(false)

    override fun onFailure(message: String) = owner.loading.set(false)

    override fun errorToken() = owner.handleTokenError()
}
