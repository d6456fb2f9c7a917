/*
 * Dispatches a value to the owning ScheduleDeputyFragment by kind; only kind 2 acts, opening the
 * value as a child fragment, and other kinds are ignored.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import android.view.View
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerFragment

class DeputyCallback(val owner: ScheduleDeputyFragment, val kind: Int) : (Any?) -> Unit {
   override fun invoke(value: Any?) {
      // Each kind is a separate observer acting on the owner fragment.
      when (this.kind) {
         2 -> {
            val fragment = value as ScheduleChildFragment?
            val owner = this.owner
            if (fragment?.fragment is TabMonthDeputyFragment) {
               owner.tabMonthFragment = fragment.fragment as TabMonthDeputyFragment
            }
            // A null value passes the check above but throws NullPointerException here.
            owner.openChildFragment(fragment!!)
         }
      }
   }
}
