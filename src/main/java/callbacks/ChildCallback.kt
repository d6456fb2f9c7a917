package callbacks

import androidx.compose.foundation.gestures.snapping.h_2
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthScheduleMapper

/**
 * Declared nowhere; written from its caller: the load callback of the indirect subordinates' day
 * list (DirectScheduleUserListChildViewModel makes it with itself as owner and a tag, and hands it
 * as both listeners of MonthScheduleByFilterRepo.getMonthScheduleInDirect). The paged answer's
 * items go to the day list as the direct list's callback (h_2) hands them.
 */
class ChildCallback(@JvmField val owner: Any, tag: Int) : IOnFinishLoadListener<MonthScheduleMapper>, IOnErrorListener {
    private val list = h_2(owner, tag)

    override fun onFinishedLoad(data: MonthScheduleMapper) = list.onFinishedLoad(data.scheduleList)

    override fun onFailure(throwable: Throwable) = list.onFailure(throwable)

    override fun onFailure(message: String) = list.onFailure(message)

    override fun errorToken() = list.errorToken()
}
