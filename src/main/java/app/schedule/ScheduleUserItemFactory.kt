/*
 * Picks which schedule adapter to build from a view type fixed at construction. Each choice gets
 * the shared request URL and the list view model.
 */
package app.schedule

import com.alveno.portal.models.schedule.ItemUser
import com.alveno.portal.ui.adapter.schedule.ManagerScheduleUserItem
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter3
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel

class ScheduleUserItemFactory(
    listener: DirectScheduleUserListViewModel?, val viewType: Int
) : ScheduleAdapter3(listener!!) {
    override fun createSubAdapter(): ScheduleAdapter3 {
        // View type 0 builds colleague items, any other value manager items
        return when (viewType) {
            // The inherited listener is cast back to DirectScheduleUserListViewModel for each
            // constructor.
            0 -> UserColleaguesScheduleItem(urlRequest, listener as DirectScheduleUserListViewModel)
            else -> ManagerScheduleUserItem(urlRequest, listener as DirectScheduleUserListViewModel)
        }
    }
}
