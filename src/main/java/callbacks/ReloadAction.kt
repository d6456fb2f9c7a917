package callbacks

import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel
import okhttp3.ResponseBody

/**
 * MonthScheduleViewModel's listener for an order sent or revoked (declared nowhere; written from its
 * callers): [owner] is the view model, [kind] 26 its only use. Once the server has it, the month is
 * loaded again.
 */
class ReloadAction(@JvmField val owner: Any, @JvmField val kind: Int) : IOnFinishLoadListener<ResponseBody>, IOnErrorListener {
    override fun onFinishedLoad(data: ResponseBody) = (owner as MonthScheduleViewModel).reload()

    override fun onFailure(throwable: Throwable) = (owner as MonthScheduleViewModel).onFailure(throwable)

    override fun onFailure(message: String) = (owner as MonthScheduleViewModel).onFailure(message)

    override fun errorToken() = (owner as MonthScheduleViewModel).errorToken()
}
