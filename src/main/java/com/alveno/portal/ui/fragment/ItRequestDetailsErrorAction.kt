/*
 * Zero-argument callback for ItRequestDetailsFragment. Index 0 goes back; any other index hands
 * MainActivity.replaceFragment an ErrorFragment whose arguments hold LinkType.Error500 under the
 * key linkType.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.linkdispatcher.LinkType

class ItRequestDetailsErrorAction(val fragment: ItRequestDetailsFragment,val index:Int):Function0<Any> {
    override fun invoke(): Any {
        when(index){

            // The safe call makes back navigation a no-op when the fragment is detached, while the
            // other branch casts the activity to MainActivity unchecked.
            0 ->{
                (fragment as ItRequestDetailsFragment).activity?.onBackPressed()
            }
            else ->{
                ((fragment as ItRequestDetailsFragment).activity as MainActivity).replaceFragment(ErrorFragment().also { fragment ->
                    fragment.arguments = Bundle().apply { putParcelable("linkType", LinkType.Error500) }
                })
            }

        }

        // Unit is returned so the callback matches the Function0 signature.
        return Unit
    }
}
