/*
 * Routes one UI action either to in-app navigation or to an external intent, and the constructor's
 * kind picks the route. Kind 0 treats the action as a claim id and shows a claim details fragment
 * through MainActivity; any other kind treats it as a contact item and passes its value to
 * IntentLauncher.
 */
package com.alveno.portal.ui.fragment

import android.net.Uri
import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.feature.insurance.info.ContactItemUIModel
import launcher.IntentLauncher

class InsuranceActionHandler(
    private val fragment: InsuranceFragment,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(action: Any) {
        when (kind) {
            // Opens the details of the claim with the given id
            0 -> {
                // The cast throws if the action is not a String, so the caller must send the
                // payload type that matches kind.
                val claimId = action as String
                (fragment.activity as MainActivity).showFragment(InsuranceClaimDetailsFragment().apply {
                    arguments = Bundle().apply { putString("claimId", claimId) }
                }, false)
            }
            // Handles a tap on a contact item according to its type
            else -> {
                val contact = action as ContactItemUIModel
                // When the fragment is detached, activity is null and the tap is ignored.
                fragment.activity?.run {
                    // Matching on ordinal depends on the declaration order of the contact type
                    // enum; for phones, all whitespace is stripped, so "123 456 789" is dialed as
                    // "123456789".
                    when (contact.type.ordinal) {
                        // phone
                        0 -> IntentLauncher.dialPhone(this, contact.value.replace(Regex("\\s"), ""))
                        // e-mail
                        1 -> IntentLauncher.sendEmail(this, contact.value)
                        // website
                        2 -> IntentLauncher.openLink(this, Uri.parse(contact.value))
                        // address
                        3 -> IntentLauncher.openMap(this, contact.value)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
