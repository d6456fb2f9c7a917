/*
 * One-argument callback for ItTaskDetailsFragment. It passes the string to
 * IntentLauncher.dialPhone for index 0 and to IntentLauncher.sendEmail for any other index, using
 * the fragment's activity.
 */
package com.alveno.portal.ui.fragment

import launcher.IntentLauncher

class ItTaskDetailsContactAction(val fragment:ItTaskDetailsFragment, val index:Int): Function1<Any?, Any>{



    override fun invoke(p1: Any?): Any{
        // A null or non-String argument throws here, before any launch.
        val arg = p1 as String

        when(index){

            0 -> {
                IntentLauncher.dialPhone((fragment as ItTaskDetailsFragment).requireActivity(), arg)
            }

            else -> {
                IntentLauncher.sendEmail((fragment as ItTaskDetailsFragment).requireActivity(), arg)
            }
        }

        return Unit
    }



}
