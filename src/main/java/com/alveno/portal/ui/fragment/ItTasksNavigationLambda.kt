/*
 * Index-selected no-argument callback for ItTasksFragment. Index 0 replaces the screen with an
 * ErrorFragment for LinkType.Error500, and every other index shows SearchItTaskFragment through
 * MainActivity.showFragment.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.linkdispatcher.LinkType

class ItTasksNavigationLambda(@JvmField val fragment: ItTasksFragment, @JvmField val index: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                with(fragment) {
                    (activity as MainActivity).replaceFragment(ErrorFragment().apply {
                        arguments = Bundle().apply { putParcelable("linkType", LinkType.Error500) }
                    })
                };
                return Unit;
            }
            else -> {
                // SearchItTaskFragment is shown with no arguments Bundle, unlike every other
                // destination in these callbacks.
                with(fragment) {
                    (activity as MainActivity).showFragment(SearchItTaskFragment(), false)
                };
                return Unit;
            }
        }
    }
}
