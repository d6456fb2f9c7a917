/*
 * Click handler bound to one list position. For kind 1 it treats the owner as a schedule adapter
 * and passes a user fragment built from the item at that position to the adapter's listener; every
 * other kind does nothing.
 */
package clicklisteners

import android.view.View
import com.alveno.portal.models.schedule.ItemUser
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter3
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleSelectionListener

class ItemClickListener(
    val position: Int,
    val kind: Int,
    val owner: Any
) : View.OnClickListener {
    override fun onClick(ignored: View) {
        when (kind) {
            0 -> {
            }
            1 -> {
                val adapter = owner as com.alveno.portal.ui.adapter.schedule.ScheduleAdapter3
                // The owner and the adapter's listener must have exactly these types, or the casts
                // throw.
                val activity: ScheduleSelectionListener = adapter.listener as DirectScheduleUserListViewModel
                // The position must still be a valid index into the adapter's current items.
                val item = adapter.getItems()[position]
                activity.onSelected(adapter.createUserFragment(item as com.alveno.portal.models.schedule.ItemUser))
            }
            else -> {
            }
        }
    }
}
