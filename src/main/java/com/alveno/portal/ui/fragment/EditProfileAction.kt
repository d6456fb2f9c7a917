/*
 * Turns a fragment and an action code into a no-argument callback for the edit profile screen.
 * Each invoke dispatches on the code: it goes back, opens a reference editor with fixed type and
 * subtype ids, or saves through the fragment's view model.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity

/**
 * Actions of [EditProfileFragment]: 0 goes back, 1 opens a new reference,
 * any other value saves the profile.
 */
class EditProfileAction(val fragment: EditProfileFragment, val action: Int) : () -> Unit {

    override fun invoke() {
        when (action) {
            // Does nothing when the fragment is not attached, since activity is then null.
            0 -> fragment.activity?.onBackPressed()
            1 -> {
                // The host must be MainActivity; the cast throws otherwise, including when the
                // fragment is detached.
                val activity = fragment.activity as MainActivity
                val referenceFragment = EditReferenceFragment()
                val bundle = Bundle()
                bundle.putInt("referenceTypeId", 2)
                bundle.putInt("referenceSubtypeId", 19)
                // The arguments are set before the fragment is shown so it can read the ids when
                // it is created.
                referenceFragment.arguments = bundle
                activity.showFragment(referenceFragment, false)
            }
            else -> fragment.editProfileViewModel.save()
        }
    }
}
