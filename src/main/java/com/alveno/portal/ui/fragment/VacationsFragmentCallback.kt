/*
 * Routes VacationsFragment events to new screens. Each instance is fixed to one kind and is
 * invoked with an untyped argument, which it casts according to that kind. It then packs the value
 * into a Bundle and asks MainActivity to show the new fragment. A caller that passes the wrong
 * type for the kind gets a ClassCastException. Every branch needs the fragment to be attached to a
 * MainActivity at the moment of the call.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import com.alveno.portal.ui.activity.MainActivity

// Callbacks of VacationsFragment: open vacation details (kinds 0 and 1),
// open a subordinate's vacations (kind 2), open the subordinate search (other kinds)
class VacationsFragmentCallback(val fragment: VacationsFragment, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when(kind) {
            // arg must be a non-null Int here; a null or any other type fails the cast before the
            // details fragment is created.
            0 -> (arg as Int).let { vacationId ->
                val activity = fragment.activity as MainActivity
                val detailsFragment: Fragment = VacationDetailsFragment()
                detailsFragment.arguments = Bundle().apply { putInt("vacationId", vacationId) }
                activity.showFragment(detailsFragment, false)
            }
            1 -> (arg as Int).let { vacationId ->
                val activity = fragment.activity as MainActivity
                val detailsFragment: Fragment = VacationDetailsFragment()
                detailsFragment.arguments = Bundle().apply { putInt("vacationId", vacationId) }
                activity.showFragment(detailsFragment, false)
            }
            2 -> (arg as SubordinateUIModel).let { model ->
                val activity = fragment.activity as MainActivity
                val subordinateFragment: Fragment = SubordinateVacationsFragment()
                // putParcelable requires SubordinateUIModel to be Parcelable; it is stored under
                // the key subordinate.
                subordinateFragment.arguments = Bundle().apply { putParcelable("subordinate", model) }
                activity.showFragment(subordinateFragment, false)
            }
            else -> (arg as List<SubordinateUIModel>).let { subordinates ->
                val activity = fragment.activity as MainActivity
                val searchFragment: Fragment = SearchSubordinateFragment()
                searchFragment.arguments = Bundle().apply {
                    // Copied into an ArrayList because putParcelableArrayList takes only that
                    // type. An empty list still opens the search screen.
                    putParcelableArrayList("subordinates", ArrayList(subordinates))
                }
                activity.showFragment(searchFragment, false)
            }
        }
    }
}
