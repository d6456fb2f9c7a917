/*
 * Zero-argument callback for ChooseItListTypeFragment: index 0 or 1 calls openItRequests with true
 * or false, 2 passes ItTasksFragment to MainActivity.showFragment, and any other index triggers
 * back navigation.
 */
package com.alveno.portal.ui.fragment

import com.alveno.portal.ui.activity.MainActivity

class ChooseItListTypeAction(val fragment:ChooseItListTypeFragment,val index:Int): () -> Any {
    override fun invoke(): Any {
        when(index){

            0 ->ChooseItListTypeFragment.openItRequests(fragment,true)
            1 ->ChooseItListTypeFragment.openItRequests(fragment,false)
            2 ->(fragment.activity as MainActivity).showFragment(ItTasksFragment(), false)
            else ->{
                fragment.activity?.onBackPressed()
            }

        }

        return Unit
    }
}
