/*
 * Zero-argument callback whose kind picks one of three actions on the settings fragment: post a
 * result asking for the unauthorized UI, open signing-method settings, or log out.
 */
package com.alveno.portal.ui.fragment

import androidx.core.os.bundleOf
import com.alveno.portal.ui.activity.MainActivity

class SettingsFragmentCallback(val fragment: SettingsFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.parentFragmentManager.setFragmentResult("SettingsFragment", bundleOf(Pair("showUnauthorizedUI", true)))
            }
            1 -> {
                (fragment.activity as MainActivity).showFragment(SigningMethodSettingFragment(), false)
            }
            else -> {
                // Every kind other than 0 or 1, negatives included, logs out.
                fragment.settingsViewModel.logout()
            }
        }
    }
}
