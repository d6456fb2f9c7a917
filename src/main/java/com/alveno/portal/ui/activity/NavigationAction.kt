/*
 * Runs one navigation step of MainActivity, chosen by the index fixed at construction. Most
 * branches build a schedule fragment and give it a gateway path, either as the third constructor
 * argument or under "url_request" in its arguments. They wrap it in a ScheduleChildFragment with
 * isBackStackClear set to true and hand it to one of the activity's three notify methods. The
 * other branches go back, open profile or home and then call handleIntent, start an activity
 * through IntentLauncher, or show DocumentListFragment. No state is kept between calls, so each
 * invoke builds a fresh fragment.
 */
package com.alveno.portal.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.fragment.ProfileFragment
import com.alveno.portal.ui.fragment.schedule.deputy.ScheduleDirectSubordinateFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleInDirectSubordinateByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDirectSubordinateByManagerFragment
import com.alveno.portal.ui.fragment.schedule.deputy.ScheduleDirectSubordinateByDeputyFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.DirectScheduleUserListColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesTabFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.ScheduleDirectSubordinateColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.deputy.DirectScheduleUserListByDeputyFragment
import com.alveno.portal.ui.fragment.schedule.deputy.DeputyUserListFragment
import com.alveno.portal.ui.fragment.schedule.deputy.TabMonthDeputyFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleListFragment
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListByManagerFragment
import com.alveno.portal.ui.fragment.DocumentListFragment
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListByManagerFragment
import com.alveno.portal.ui.main.HomeFragment
import launcher.IntentLauncher

/**
 * index is public and never changes. ContentComposable creates one instance per MainScreen
 * callback, so each instance always runs the same branch.
 */
internal class NavigationAction(
    private val activity: MainActivity,
    val index: Int
) : () -> Unit {
    /**
     * Every call builds its own fragment, so two calls produce two separate instances handed to
     * the activity.
     */
    override fun invoke() {
        when (index) {
            0 -> {
                // The deputy lists (0, 1, 17, 18) go through notifyScheduleUpdate with the
                // "delegated" endpoints. The manager screens (7 to 11) use notifyDeputySchedule,
                // and the colleague screens (12 to 15) use notifyManagerScheduleUpdate.
                activity.notifyScheduleUpdate(
                    ScheduleChildFragment(
                        DirectScheduleUserListByDeputyFragment(
                            null,
                            null,
                            "mobilegateway/telework/prod/api/v1/schedule/delegated"
                        ),
                        isBackStackClear = true
                    )
                )
            }
            // Same route as index 0, with DeputyUserListFragment and the delegated-non-direct
            // path. The first two constructor arguments are null here as well.
            1 -> {
                activity.notifyScheduleUpdate(
                    ScheduleChildFragment(
                        DeputyUserListFragment(
                            null,
                            null,
                            "mobilegateway/telework/prod/api/v1/schedule/delegated-non-direct"
                        ),
                        isBackStackClear = true
                    )
                )
            }
            // Goes through onBackPressed, so the activity's own back handling also applies here.
            2 -> activity.onBackPressed()
            3 -> {
                // showFragment runs first, then handleIntent receives the intent the activity
                // holds at that moment.
                activity.showFragment(ProfileFragment(), true)
                activity.handleIntent(activity.intent)
            }


            // Leaves the fragments alone and delegates to openDestinationActivity.
            4 -> activity.openDestinationActivity()
            // Passes the activity as first argument and its current intent as from; the two false
            // flags are passed as given.
            5 -> IntentLauncher.openActivity(
                activity,
                false,
                false,
                from = activity.intent
            )
            6 -> {
                // Same two steps as index 3, with HomeFragment.
                activity.showFragment(HomeFragment(), true)
                activity.handleIntent(activity.intent)
            }
            7 -> {
                // Bundle().apply with putString gives the same one-entry bundle that bundleOf
                // gives the sibling branches.
                val fragment: Fragment = ScheduleListFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            "url_request",
                            "mobilegateway/telework/prod/api/v1/schedule/direct"
                        )
                    }
                }
                activity.notifyDeputySchedule(ScheduleChildFragment(fragment, isBackStackClear = true))
            }
            8 -> {
                val fragment: Fragment = ScheduleDirectSubordinateByManagerFragment().apply {
                    // arg_employee_id is put with a null value, so the key is present but reads
                    // back as null. Index 17 does the same.
                    arguments = bundleOf(
                        "url_request" to "mobilegateway/telework/prod/api/v1/schedule/direct",
                        "arg_employee_id" to null,
                    )
                }
                activity.notifyDeputySchedule(ScheduleChildFragment(fragment, isBackStackClear = true))
            }
            9 -> {
                // Non-direct path, and unlike index 8 there is no arg_employee_id key at all.
                val fragment: Fragment = ScheduleInDirectSubordinateByManagerFragment().apply {
                    arguments = bundleOf(
                        "url_request" to "mobilegateway/telework/prod/api/v1/schedule/non-direct"
                    )
                }
                activity.notifyDeputySchedule(ScheduleChildFragment(fragment, isBackStackClear = true))
            }
            10 -> {
                // Here the path goes in as the third constructor argument instead of a bundle, and
                // the first two arguments are null.
                activity.notifyDeputySchedule(
                    ScheduleChildFragment(
                        DirectScheduleUserListByManagerFragment(
                            null,
                            null,
                            "mobilegateway/telework/prod/api/v1/schedule/direct"
                        ),
                        isBackStackClear = true
                    )
                )
            }
            11 -> {
                // Same constructor form as index 10, with the non-direct path.
                activity.notifyDeputySchedule(
                    ScheduleChildFragment(
                        InDirectScheduleUserListByManagerFragment(
                            null,
                            null,
                            "mobilegateway/telework/prod/api/v1/schedule/non-direct"
                        ),
                        isBackStackClear = true
                    )
                )
            }
            12 -> {
                // Colleague screens use the same direct path as the manager screens but go through
                // notifyManagerScheduleUpdate.
                val fragment: Fragment = ColleaguesTabFragment().apply {
                    arguments = bundleOf("url_request" to "mobilegateway/telework/prod/api/v1/schedule/direct")
                }
                activity.notifyManagerScheduleUpdate(ScheduleChildFragment(fragment, isBackStackClear = true))
            }
            13 -> {
                val fragment: Fragment = ScheduleDirectSubordinateColleaguesFragment().apply {
                    arguments = bundleOf("url_request" to "mobilegateway/telework/prod/api/v1/schedule/direct")
                }
                activity.notifyManagerScheduleUpdate(ScheduleChildFragment(fragment, isBackStackClear = true))
            }
            14 -> {
                // Constructor form again, with the direct path and two null leading arguments.
                activity.notifyManagerScheduleUpdate(
                    ScheduleChildFragment(
                        DirectScheduleUserListColleaguesFragment(
                            null,
                            null,
                            "mobilegateway/telework/prod/api/v1/schedule/direct"
                        ),
                        isBackStackClear = true
                    )
                )
            }
            16 -> {
                // Delegated path under "url_request", sent through notifyScheduleUpdate like
                // indices 0, 1, 17 and 18.
                val fragment: Fragment = TabMonthDeputyFragment().apply {
                    arguments = bundleOf("url_request" to "mobilegateway/telework/prod/api/v1/schedule/delegated")
                }
                activity.notifyScheduleUpdate(ScheduleChildFragment(fragment, isBackStackClear = true))
            }
            17 -> {
                val fragment: Fragment = ScheduleDirectSubordinateByDeputyFragment().apply {
                    arguments = bundleOf(
                        "url_request" to "mobilegateway/telework/prod/api/v1/schedule/delegated",
                        "arg_employee_id" to null,
                    )
                }
                activity.notifyScheduleUpdate(ScheduleChildFragment(fragment, isBackStackClear = true))
            }
            18 -> {
                // Delegated-non-direct path with no employee id key.
                val fragment: Fragment = ScheduleDirectSubordinateFragment().apply {
                    arguments = bundleOf(
                        "url_request" to "mobilegateway/telework/prod/api/v1/schedule/delegated-non-direct"
                    )
                }
                activity.notifyScheduleUpdate(ScheduleChildFragment(fragment, isBackStackClear = true))
            }
            else -> activity.showFragment(DocumentListFragment(), true)
        }
    }
}
