/*
 * Zero-argument callback for ItTaskDetailsFragment. Index 0 navigates back; any other index hands
 * MainActivity.replaceFragment an ErrorFragment whose arguments hold LinkType.Error500 under
 * linkType.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.linkdispatcher.LinkType

class ItTaskDetailsNavigationAction(val fragment:ItTaskDetailsFragment,val index:Int):Function0<Any> {
    override fun invoke(): Any {
        when(index){

            // Back navigation uses a safe call and does nothing when the fragment is detached,
            // whereas the error branch casts the activity to MainActivity unchecked.
            0 -> {
                (fragment as ItTaskDetailsFragment).activity?.onBackPressed()

            }
            else -> {
                (fragment.activity as MainActivity).replaceFragment(com.alveno.portal.ui.fragment.ErrorFragment().also { fragment ->
                    fragment.arguments = Bundle().apply { putParcelable("linkType", com.alveno.portal.ui.linkdispatcher.LinkType.Error500) }
                })
            }

        }

        // Unit is returned so the callback matches the Function0 signature.
        return Unit
    }
}
