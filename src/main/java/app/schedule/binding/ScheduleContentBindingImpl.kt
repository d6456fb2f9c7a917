package app.schedule.binding

import android.view.View
import com.alveno.portal.R
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel

/**
 * The binding of schedule_content (the manager's month table), declared nowhere; written from its
 * callers (the data-binding mapper, ScheduleDirectSubordinateByManagerFragment, whose base binds the
 * view model as variable 13): the bound model's adapters go on the rows' and the names' lists.
 */
class ScheduleContentBindingImpl(root: View) : ScheduleContentBinding(
    null, root, root.requireViewById(R.id.icon), root.requireViewById(R.id.monthLayout),
    root.requireViewById(R.id.statusIcon), root.requireViewById(R.id.frameLayout),
    root.requireViewById(R.id.scheduleList), root.requireViewById(R.id.scheduleListUserNames)
) {
    private var dirty = false

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 13) return false
        manager = variable as MonthScheduleUserByManagerViewModel?
        dirty = true
        requestRebind()
        return true
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun invalidateAll() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        dirty = false
        manager?.run {
            initHeaderAdapter()
            initScheduleAdapter()
            daysRecycler.adapter = headerAdapter
            timeRecycler.adapter = scheduleAdapter
        }
    }
}
