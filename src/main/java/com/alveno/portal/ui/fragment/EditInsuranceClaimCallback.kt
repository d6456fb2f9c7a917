/*
 * Runs one item action that receives an untyped argument, picked by selector. For 0 the argument
 * is taken as a claim id string, and a details screen carrying it is swapped in. Any other value
 * takes the argument as a Uri and opens that file.
 */
package com.alveno.portal.ui.fragment

import android.net.Uri
import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity
import launcher.IntentLauncher

/** Item actions of EditInsuranceClaimFragment, chosen by [selector]. */
class EditInsuranceClaimCallback(
    private val fragment: EditInsuranceClaimFragment,
    private val selector: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (selector) {
            0 -> {
                // The cast throws if the caller passes anything but a String for this selector.
                val claimId = arg as String
                val activity = fragment.activity as MainActivity
                val detailsFragment = InsuranceClaimDetailsFragment()
                detailsFragment.arguments = Bundle().apply { putString("claimId", claimId) }
                activity.replaceFragment(detailsFragment)
            }
            else -> {
                val uri = arg as Uri
                // The file is opened only while the fragment has an activity; when detached, the
                // action is skipped.
                fragment.activity?.let { IntentLauncher.openFile(it, uri) }
            }
        }
    }
}
