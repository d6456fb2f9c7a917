/*
 * Mirrors each scroll of one schedule list onto the other list, on both axes. Kind 0 is attached
 * to the user-name list and moves the grid, and any other kind is attached to the grid and moves
 * the names. Both instances share the fragment's two-slot listener array.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.recyclerview.widget.RecyclerView

class SyncScrollListener(
    private val listeners: Array<RecyclerView.OnScrollListener?>,
    private val fragment: ScheduleDirectSubordinateByManagerFragment,
    private val kind: Int
) : RecyclerView.OnScrollListener() {
    // The partner list's listener is detached while its scroll is mirrored, so it does not scroll back
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Looks up the partner's listener by index; if that slot is null, the partner is still
        // scrolled but no listener is detached or reattached.
        when (kind) {
            0 -> {
                listeners[1]?.let { fragment.rvScheduleList.removeOnScrollListener(it) }
                fragment.rvScheduleList.scrollBy(dx, dy)
                listeners[1]?.let { fragment.rvScheduleList.addOnScrollListener(it) }
            }
            else -> {
                listeners[0]?.let { fragment.rvScheduleListUserNames.removeOnScrollListener(it) }
                fragment.rvScheduleListUserNames.scrollBy(dx, dy)
                listeners[0]?.let { fragment.rvScheduleListUserNames.addOnScrollListener(it) }
            }
        }
    }
}
