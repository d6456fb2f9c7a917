package app.schedule.binding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.alveno.portal.R

/**
 * The binding of fragment_user_by_manager_schedule_month (one employee's month for the manager):
 * the views its fragment reaches through the binding. Written from its callers (the data-binding
 * mapper, MonthScheduleUserByManagerFragment); its layout binds no expressions.
 */
class ScheduleDayBinding(root: View) : ViewDataBinding(null, root, 0) {
    val primaryButton: Button = root.requireViewById(R.id.primaryButton)
    val secondaryButton: Button = root.requireViewById(R.id.secondaryButton)
    val rightIcon: ImageView = root.requireViewById(R.id.rightIcon)
    val container: View = root.requireViewById(R.id.container)

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}
}
