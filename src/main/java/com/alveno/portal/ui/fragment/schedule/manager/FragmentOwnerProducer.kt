package com.alveno.portal.ui.fragment.schedule.manager

import androidx.fragment.app.Fragment

/**
 *  Supplies the fragment itself as owner
 * */
class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call.
     */
    override fun invoke(): Fragment = fragment
}
