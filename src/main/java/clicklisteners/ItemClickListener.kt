package clicklisteners

import android.view.View
import com.alveno.portal.models.schedule.ItemUser
import com.alveno.portal.ui.activity.doc.CreatingDocActivity
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter3
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleSelectionListener

class ItemClickListener(
    val position: Int,
    val kind: Int,
    val owner: Any
) : View.OnClickListener {
    override fun onClick(ignored: View) {
        // Kind 0 expects owner to be PickerOptions, 1 a ScheduleAdapter3, and anything else a
        // CreatingDocActivity; any other owner type throws ClassCastException.
        when (kind) {
            0 -> {
                val options = owner as PickerOptions
                val picker = options.picker
                // Re-picking the current option skips the selection call but still closes the
                // dialog.
                if (position != options.selectedIndex) {
                    OptionPicker.selectOption(picker, options.items[position])
                }
                picker.dialog.dismiss()
            }
            1 -> {
                val adapter = owner as com.alveno.portal.ui.adapter.schedule.ScheduleAdapter3
                val activity: ScheduleSelectionListener = adapter.listener as DirectScheduleUserListViewModel
                val item = adapter.items[position]
                activity.onSelected(adapter.toSelectable(item as com.alveno.portal.models.schedule.ItemUser))
            }
            else -> {
                val activity = owner as com.alveno.portal.ui.activity.doc.CreatingDocActivity
                val position = this.position
                val adapter = activity.adapter
                // The same position is removed from the adapter items and from helpers, so the two
                // lists must stay index-aligned.
                adapter.items.removeAt(position)
                adapter.refresh()
                activity.helpers.removeAt(position)
                activity.adapter.refresh()
                activity.secondaryDialog.dismiss()
            }
        }
    }
}
