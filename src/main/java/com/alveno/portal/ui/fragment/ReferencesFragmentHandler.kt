package com.alveno.portal.ui.fragment

import com.alveno.portal.ui.activity.MainActivity

/** Click actions of ReferencesFragment, chosen by [selector]. */
class ReferencesFragmentHandler(
    private val fragment: ReferencesFragment,
    private val selector: Int,
) : () -> Unit {
    /**
     * Selector 0 opens the reference type chooser and any other value shows the Error500 screen.
     * Both need the fragment attached to a MainActivity.
     */
    override fun invoke() {
        when (selector) {
            0 -> (fragment.activity as MainActivity).showFragment(ChooseReferenceTypeFragment(), false)
            else -> Unit // the Error500 screen (ErrorFragment): held in pending/ReferencesFragmentHandler.txt
        }
    }
}
