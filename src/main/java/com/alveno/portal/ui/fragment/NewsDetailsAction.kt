/*
 * The news details screen's back action. Moved out of FragmentAction (its case 5).
 */
package com.alveno.portal.ui.fragment

class NewsDetailsAction(private val fragment: NewsDetailsFragment) : () -> Unit {
    override fun invoke() {
                (fragment as NewsDetailsFragment).activity?.onBackPressed()
    }
}
