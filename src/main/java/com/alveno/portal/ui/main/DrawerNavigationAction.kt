/*
 * Maps a numeric service position to a destination and opens it when invoked. Because the class is
 * a plain () -> Unit, it can be passed wherever a click callback is expected. Most positions push
 * a new fragment through the host MainActivity with addToBackStack set. Position 8 starts a
 * separate activity instead, and position 12 opens info systems only through an authorization
 * wrapper. Any index outside 0 to 14, negatives included, falls through to the references screen.
 */
package com.alveno.portal.ui.main

import android.content.Intent
import androidx.core.os.bundleOf
import com.alveno.portal.feature.core.baseauth.withAuthorization
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.activity.doc.CreatingDocActivity
import com.alveno.portal.ui.fragment.ChooseItListTypeFragment
import com.alveno.portal.ui.fragment.InsuranceFragment
import com.alveno.portal.ui.fragment.PayslipsFragment
import com.alveno.portal.ui.fragment.ReferencesFragment
import com.alveno.portal.ui.fragment.SurveysListFragment
import com.alveno.portal.ui.fragment.VacationsFragment
import com.alveno.portal.ui.fragment.qr.QrScanFragment
import com.alveno.portal.ui.fragment.schedule.ScheduleRoleFragment
import app.doctor.AppointmentFragment
import app.feedback.ui.FeedbackFragment
import app.ui.srlist.PremisesMaintenanceFragment
import app.trips.ui.BusinessTripFragment
import app.vacation.OldVacationFragment

/**
 * Opens the service selected by [index] from the services screen.
 */
internal class DrawerNavigationAction(
    private val fragment: ServicesFragment,
    private val index: Int
) : () -> Unit {
    /**
     * The host is read from fragment.activity on each call rather than stored. The fragment must
     * therefore be attached to a MainActivity when invoked, because a null or different activity
     * makes the cast throw.
     */
    override fun invoke() {
        when (index) {
            0 -> (fragment.activity as MainActivity).showFragment(
                fragment = PayslipsFragment(),
                addToBackStack = true
            )
            1 -> (fragment.activity as MainActivity).showFragment(
                fragment = InsuranceFragment(),
                addToBackStack = true
            )
            2 -> (fragment.activity as MainActivity).showFragment(
                fragment = ChooseItListTypeFragment(),
                addToBackStack = true
            )
            3 -> (fragment.activity as MainActivity).showFragment(
                fragment = PremisesMaintenanceFragment(),
                addToBackStack = true
            )
            4 -> (fragment.activity as MainActivity).showFragment(
                fragment = QrScanFragment(),
                addToBackStack = true
            )
            // Positions 5 and 6 both open BusinessTripFragment. They differ only in the first
            // constructor argument, and the second argument is 1 in both.
            5 -> (fragment.activity as MainActivity).showFragment(
                fragment = BusinessTripFragment("business_trip", 1),
                addToBackStack = true
            )
            6 -> (fragment.activity as MainActivity).showFragment(
                fragment = BusinessTripFragment("business_trip_dng", 1),
                addToBackStack = true
            )
            7 -> (fragment.activity as MainActivity).showFragment(
                fragment = AppointmentFragment(),
                addToBackStack = true
            )
            // Position 8 starts CreatingDocActivity with an explicit Intent instead of calling
            // showFragment, so it does not go through MainActivity's fragment handling.
            8 -> fragment.startActivity(
                Intent(
                    fragment.activity,
                    CreatingDocActivity::class.java
                )
            )
            9 -> (fragment.activity as MainActivity).showFragment(
                fragment = FeedbackFragment(),
                addToBackStack = true
            )
            10 -> (fragment.activity as MainActivity).showFragment(
                fragment = ScheduleRoleFragment().apply {
                    // The bundle holds the key "pushJsonBody" with a null value. As a result,
                    // arguments is non-null while that entry is null.
                    arguments = bundleOf("pushJsonBody" to null)
                },
                addToBackStack = true
            )
            11 -> (fragment.activity as MainActivity).showFragment(
                fragment = SurveysListFragment(),
                addToBackStack = true
            )
            12 -> {
                val activity = fragment.activity as MainActivity
                // openInfoSystems runs only inside the withAuthorization block. Whether and when
                // it runs is decided by withAuthorization for this activity.
                withAuthorization(activity = activity) {
                    activity.openInfoSystems()
                }
            }
            13 -> (fragment.activity as MainActivity).showFragment(
                fragment = OldVacationFragment(),
                addToBackStack = true
            )
            14 -> (fragment.activity as MainActivity).showFragment(
                fragment = VacationsFragment(),
                addToBackStack = true
            )
            else -> (fragment.activity as MainActivity).showFragment(
                fragment = ReferencesFragment(),
                addToBackStack = true
            )
        }
    }
}
