/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.fragment.app.Fragment

class ScheduleDirectFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
