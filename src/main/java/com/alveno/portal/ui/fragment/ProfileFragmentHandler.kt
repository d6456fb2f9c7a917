/*
 * Runs one no-argument click action for the profile screen, picked by selector. 0 shows the
 * edit-profile screen, 2 selects the home item in the main view model, and values above 2 open
 * settings. Before showing settings, it registers a listener for the result that screen returns.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import app.ui.click.BackStackCallback
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.linkdispatcher.LinkType
import com.alveno.portal.ui.main.NavItem

/** Click actions of ProfileFragment, chosen by [selector]. */
class ProfileFragmentHandler(
    private val fragment: ProfileFragment,
    private val selector: Int,
) : () -> Unit {
    override fun invoke() {
        when (selector) {
            0 -> (fragment.activity as MainActivity).showFragment(EditProfileFragment(), false)
            1 -> {
            }
            2 -> (fragment.activity as MainActivity).mainViewModel.onItemSelected(NavItem.Home)
            else -> {
                val activity = fragment.activity as MainActivity
                // Listen for the result sent back by the settings screen
                activity.supportFragmentManager.setFragmentResultListener(
                    "SettingsFragment",
                    activity,
                    BackStackCallback(activity, 25),
                )
                // The listener key must equal the key the settings screen uses when it sets its
                // result. The listener is bound to the activity's lifecycle, so it is removed when
                // the activity is destroyed.
                activity.showFragment(SettingsFragment(), false)
            }
        }
    }
}
