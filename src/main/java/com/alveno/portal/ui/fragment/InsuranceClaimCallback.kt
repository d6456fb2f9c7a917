/*
 * Runs one of several actions for a claim details screen, fixed by type when the callback is built
 * and then run with one untyped argument. The argument must be a String for types 0 and 1, a
 * string resource Int for type 2, and a Uri for the rest; any other argument fails at its cast
 * with ClassCastException.
 */
package com.alveno.portal.ui.fragment

import android.net.Uri
import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.linkdispatcher.LinkType
import launcher.IntentLauncher

// type selects the action: 0/1 edit or create a claim, 2 show an error, 3 open, 4 share, otherwise open as link
class InsuranceClaimCallback(private val fragment: InsuranceClaimDetailsFragment, val type: Int) : (Any) -> Unit{
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                fragment.openEditClaimFragment(p1 as String, openInvalidSection = false)
            }
            1 -> {
                fragment.openEditClaimFragment(p1 as String, openInvalidSection = true)
            }
            2 -> {
                fragment.apply {
                    (activity as MainActivity).apply {
                        replaceFragment(ErrorFragment().apply {
                            arguments = Bundle().apply {
                                // The resource id is turned into text here, so the error screen
                                // gets a ready message.
                                putString("errorText", fragment.getString(p1 as Int))
                                putParcelable("linkType",LinkType.OpenInsuranceClaim)
                            }
                        })
                    }
                }
            }
            3 -> {
                // From type 3 on, the safe call means a detached fragment does nothing, unlike
                // type 2, which throws.
                fragment.activity?.apply { IntentLauncher.openFile(this, p1 as Uri) }
            }
            4 -> {
                fragment.activity?.apply { IntentLauncher.shareFile(this, p1 as Uri) }
            }
            else -> {
                fragment.activity?.apply { IntentLauncher.openLink(this, p1 as Uri) }
            }
        }
    }
}
