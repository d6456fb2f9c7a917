/*
 * Runs one no-argument click action for the references list, picked by selector: 0 shows the
 * screen for choosing a reference type, and any other value adds an error screen whose only
 * argument is the Error500 link type.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.linkdispatcher.LinkType

/** Click actions of ReferencesFragment, chosen by [selector]. */
class ReferencesFragmentHandler(
    private val fragment: ReferencesFragment,
    private val selector: Int,
) : () -> Unit {
    override fun invoke() {
        when (selector) {
            0 -> (fragment.activity as MainActivity).showFragment(ChooseReferenceTypeFragment(), false)
            else -> {
                val activity = fragment.activity as MainActivity
                val errorFragment = ErrorFragment()
                errorFragment.arguments = Bundle().apply { putParcelable("linkType", LinkType.Error500) }
                activity.addFragment(errorFragment)
            }
        }
    }
}
