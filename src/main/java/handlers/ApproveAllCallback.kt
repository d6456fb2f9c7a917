package handlers

import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthScheduleMapper
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel2

/**
 * Declared nowhere; written from its caller: the load callback of an indirect subordinate's month
 * (DirectScheduleUserListWithActionViewModel makes it with itself as owner and a tag, and hands it
 * as both listeners of MonthScheduleByFilterRepo.getMonthScheduleInDirect). The paged answer's
 * items go to the owner's month as its own month callback takes the direct answer.
 */
class ApproveAllCallback(@JvmField val owner: Any, @JvmField val tag: Int) : IOnFinishLoadListener<MonthScheduleMapper>, IOnErrorListener {
    private val month get() = (owner as MonthScheduleUserByManagerViewModel2).monthCallback

    override fun onFinishedLoad(data: MonthScheduleMapper) = month.onFinishedLoad(data.scheduleList)

    override fun onFailure(throwable: Throwable) = month.onFailure(throwable)

    override fun onFailure(message: String) = month.onFailure(message)

    override fun errorToken() = month.errorToken()
}
