/*
 * Runs one item action for the reference details screen, picked by selector, and casts the untyped
 * argument to what that action needs. 0 takes an Int reference id and adds the edit screen with
 * that id as an argument. 1 and 2 take a Uri to open or share, 3 takes a phone number to dial, and
 * any other value takes an email address to write to.
 */
package com.alveno.portal.ui.fragment

import android.net.Uri
import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity
import launcher.IntentLauncher

/** Item actions of ReferenceDetailsFragment, chosen by [selector]. */
class ReferenceDetailsCallback(
    private val fragment: ReferenceDetailsFragment,
    private val selector: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (selector) {
            0 -> {
                val referenceId = arg as Int
                val activity = fragment.activity as MainActivity
                val editFragment = EditReferenceFragment()
                editFragment.arguments = Bundle().apply { putInt("referenceId", referenceId) }
                activity.addFragment(editFragment)
            }
            1 -> {
                val uri = arg as Uri
                // Every external action here needs an attached activity; when it is null, the
                // action is skipped silently.
                fragment.activity?.let { IntentLauncher.openFile(it, uri) }
            }
            2 -> {
                val uri = arg as Uri
                fragment.activity?.let { IntentLauncher.shareFile(it, uri) }
            }
            3 -> {
                val phone = arg as String
                fragment.activity?.let { IntentLauncher.dialPhone(it, phone) }
            }
            else -> {
                val email = arg as String
                fragment.activity?.let { IntentLauncher.sendEmail(it, email) }
            }
        }
    }
}
