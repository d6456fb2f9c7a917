/*
 * Sends a vacation details action on to the next screen by replacing the current fragment in
 * MainActivity. The argument is read as an Int in both branches: a vacation id for type 0 and a
 * string resource id for any other type.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.linkdispatcher.LinkType

// type 0 opens the vacation editor for the given id, any other type shows the error for the given string resource
class VacationDetailsCallback(private val fragment: VacationDetailsFragment, val type: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when(type){
            0 -> {
                fragment.apply {
                    (activity as MainActivity).apply {
                        replaceFragment(EditVacationFragment().apply {
                            arguments = Bundle().apply {
                                // A non-Int argument throws here, before replaceFragment runs.
                                putInt("vacationId", p1 as Int)
                            }
                        })
                    }
                }
            }
            else -> {
                fragment.apply {
                    (activity as MainActivity).apply {
                        replaceFragment(ErrorFragment().apply {
                            arguments = Bundle().apply {
                                // Any type other than 0 comes here, even unplanned values.
                                putString("errorText", fragment.getString(p1 as Int))
                                putParcelable("linkType",LinkType.OpenVacation)
                            }
                        })
                    }
                }
            }
        }
    }
}
