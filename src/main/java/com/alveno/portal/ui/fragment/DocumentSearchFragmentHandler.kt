/*
 * Runs one no-argument click action picked by selector: 0 goes back through the host MainActivity,
 * and any other value turns on loading in the search view model.
 */
package com.alveno.portal.ui.fragment

import com.alveno.portal.ui.activity.MainActivity

/** Click actions of DocumentSearchFragment, chosen by [selector]. */
class DocumentSearchFragmentHandler(
    private val fragment: DocumentSearchFragment,
    private val selector: Int,
) : () -> Unit {
    override fun invoke() {
        when (selector) {
            0 -> (fragment.activity as MainActivity).onBackPressed()
            else -> fragment.searchViewModel.setLoading(true)
        }
    }
}
