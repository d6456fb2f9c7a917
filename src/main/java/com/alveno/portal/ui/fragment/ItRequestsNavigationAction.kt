/*
 * Zero-argument callback for ItRequestsFragment. Index 0 passes EditItRequestFragment to
 * MainActivity.showFragment; any other index hands replaceFragment an ErrorFragment carrying
 * LinkType.Error500 under linkType.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.linkdispatcher.LinkType

class ItRequestsNavigationAction(val fragment: ItRequestsFragment,val index:Int): () -> Any {

    override fun invoke(): Any {
        when(index){
            0->{
                // Both branches cast the activity to MainActivity without a check, so they throw
                // if the fragment is detached or hosted by another activity.
                val activity = (fragment as ItRequestsFragment).activity

                (activity as MainActivity).showFragment(EditItRequestFragment(), false)
            }

            else->{
                (fragment.activity as MainActivity).replaceFragment(com.alveno.portal.ui.fragment.ErrorFragment().also { fragment ->
                    fragment.arguments = Bundle().apply { putParcelable("linkType", com.alveno.portal.ui.linkdispatcher.LinkType.Error500) }
                })
            }

        }

        return Unit
    }
}
