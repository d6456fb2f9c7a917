/*
 * A no-argument callback for an EditReferenceFragment that goes back, resets navigation to the
 * references list, or saves the reference, chosen by the integer given at construction.
 */
package com.alveno.portal.ui.fragment

import com.alveno.portal.ui.activity.MainActivity

class EditReferenceCallback(
    private val fragment: EditReferenceFragment,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> fragment.activity?.onBackPressed()
            1 -> {
                // This cast throws when the activity is null or is not a MainActivity.
                val mainActivity = fragment.activity as MainActivity
                mainActivity.clearBackStack()
                mainActivity.clearBackStack()
                mainActivity.replaceFragment(ReferencesFragment())
            }
            else -> fragment.referenceViewModel.value.saveReference()
        }
    }
}
