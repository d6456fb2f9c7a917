/*
 * ItemTouchHelper drives this callback: it reads the allowed drag directions, then calls onMove
 * each time the dragged row passes over another, and the adapter's list is swapped to match.
 */
package app.ui.doc

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alveno.portal.ui.activity.doc.CreatingDocActivity
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter2
import java.util.Collections

/** Lets the photos of [activity]'s grid be dragged (long press, all four directions) to reorder them. */
class ItemDragCallback(val activity: CreatingDocActivity) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val adapter = recyclerView.adapter as ScheduleAdapter2
        val from = source.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // Swapping the list before notifyItemMoved keeps the adapter's data in step with the moved
        // row, and returning true tells ItemTouchHelper the move took place.
        Collections.swap(adapter.items, from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    /**
     * Swipe flags are 0 in getMovementFlags, so no swipe starts and this stays empty.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
