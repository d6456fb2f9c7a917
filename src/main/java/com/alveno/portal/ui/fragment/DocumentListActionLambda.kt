/*
 * Index-selected no-argument callback for DocumentListFragment. Index 0 replaces the current
 * screen with an ErrorFragment carrying LinkType.Error500, and any other index triggers the
 * activity's back press.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.linkdispatcher.LinkType

class DocumentListActionLambda(@JvmField val fragment: DocumentListFragment, @JvmField val index: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        // Only 0 is treated specially, so index 1 and index -1 both reach the back-press branch.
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
                with(fragment) {
                    (activity as MainActivity).onBackPressed()
                };
                return Unit;
            }
        }
    }
}
