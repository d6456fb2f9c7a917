/*
 * Runs one no-argument click action for the reference details screen, picked by selector. 0 goes
 * back, 1 and 2 add an error screen, and 3 or higher only change the details view model's state.
 * Case 1 passes just the Error500 link type. Case 2 also passes a text read from string resources,
 * with the OpenReference link type.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.linkdispatcher.LinkType
import kotlinx.coroutines.flow.update

/** Click actions of ReferenceDetailsFragment, chosen by [selector]. */
class ReferenceDetailsHandler(
    private val fragment: ReferenceDetailsFragment,
    private val selector: Int,
) : () -> Unit {
    override fun invoke() {
        when (selector) {
            // Safe call: does nothing when the fragment is no longer attached.
            0 -> fragment.activity?.onBackPressed()
            1 -> {
                val activity = fragment.activity as MainActivity
                val errorFragment = ErrorFragment()
                errorFragment.arguments = Bundle().apply { putParcelable("linkType", LinkType.Error500) }
                activity.addFragment(errorFragment)
            }
            2 -> {
                val activity = fragment.activity as MainActivity
                val errorText = fragment.getString(2131886957)
                val errorFragment = ErrorFragment()
                errorFragment.arguments = Bundle().apply {
                    putString("errorText", errorText)
                    putParcelable("linkType", LinkType.OpenReference)
                }
                activity.addFragment(errorFragment)
            }
            // update copies the current state atomically, so only this flag changes and concurrent
            // changes to other fields are kept; the else branch sets the edit target to the view
            // model's referenceId.
            3 -> fragment.referenceDetailsViewModelLazy.value.run { mutableState.update { it.copy(showConfirmDeleteDialog = true) } }
            else -> fragment.referenceDetailsViewModelLazy.value.run { mutableState.update { it.copy(navigateToEditReference = referenceId) } }
        }
    }
}
