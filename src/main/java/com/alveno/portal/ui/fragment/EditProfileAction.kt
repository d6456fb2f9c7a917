package com.alveno.portal.ui.fragment

import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity

/**
 * Actions of [EditProfileFragment]: 0 goes back, 1 opens a new reference,
 * any other value saves the profile.
 */
class EditProfileAction(val fragment: EditProfileFragment, val action: Int) : () -> Unit {

    /**
     * The action code is fixed when the object is built, so one instance always does the same
     * thing each time it is invoked.
     */
    override fun invoke() {
        when (action) {
            0 -> fragment.activity?.onBackPressed()
            else -> fragment.editProfileViewModel.save()
        }
    }
}
