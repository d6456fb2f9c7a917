package requests

import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.UserInfo
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel

/**
 * MonthScheduleViewModel's user-info listener (declared nowhere; written from its callers): [owner] is
 * the view model, [kind] 25 its only use. With the user's roles kept, the month is loaded.
 */
class RequestAction(@JvmField val owner: Any, @JvmField val kind: Int) : IOnFinishLoadListener<UserInfo>, IOnErrorListener {
    override fun onFinishedLoad(data: UserInfo) {
        val viewModel = owner as MonthScheduleViewModel
        viewModel.userInfo.set(data)
        // Set at once (the answer comes on the main thread): fetchSchedule hands it to the adapter, whose day taps read it.
        viewModel.userInfoLive.value = data
        viewModel.fetchSchedule()
    }

    override fun onFailure(throwable: Throwable) = (owner as MonthScheduleViewModel).onFailure(throwable)

    override fun onFailure(message: String) = (owner as MonthScheduleViewModel).onFailure(message)

    override fun errorToken() = (owner as MonthScheduleViewModel).errorToken()
}
