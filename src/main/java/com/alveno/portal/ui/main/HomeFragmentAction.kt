/*
 * Runs one of four navigation actions from the home screen, picked by kind. It either selects the
 * Services or News item with no payload through the activity's view model, or shows an Elsania
 * list or podcasts list fragment.
 */
package com.alveno.portal.ui.main

import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.PodcastsListFragment
import com.alveno.portal.ui.fragment.ElsaniaListFragment

// kind selects which navigation action this callback performs.
class HomeFragmentAction(
    private val fragment: HomeFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Each branch casts the host activity to MainActivity, so calling this while the fragment
        // is detached or hosted by another activity throws.
        when (kind) {
            0 -> {
                (fragment.activity as MainActivity).let { activity ->
                    activity.mainViewModel.onItemSelected(NavItem.Services(null))
                }
            }
            1 -> {
                (fragment.activity as MainActivity).let { activity ->
                    activity.mainViewModel.onItemSelected(NavItem.News(null))
                }
            }
            2 -> {
                (fragment.activity as MainActivity).showFragment(ElsaniaListFragment(), true)
            }
            else -> {
                (fragment.activity as MainActivity).showFragment(PodcastsListFragment(), true)
            }
        }
    }
}
