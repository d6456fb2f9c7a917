package com.alveno.portal.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.fragment.ProfileFragment
import com.alveno.portal.ui.fragment.DocumentListFragment
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListByManagerFragment
import com.alveno.portal.ui.main.HomeFragment
import launcher.IntentLauncher

/**
 * One callable per screen action, where `index` picks the action. ContentComposable assigns the
 * indices, so renumbering a branch means changing the matching `NavigationAction(activity, n)`
 * there too. Indices 0 to 18 are handled, and any other value shows DocumentListFragment.
 */
internal class NavigationAction(
    private val activity: MainActivity,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {


            // This is the same path as the system back button, so back-handling rules in the
            // activity apply here as well.
            2 -> activity.onBackPressed()
            3 -> {
                activity.showFragment(ProfileFragment(), true)
                // Runs after showFragment so the activity's current intent is applied to the
                // screen just shown. In the reverse order the intent would be handled against the
                // previous screen.
                activity.handleIntent(activity.intent)
            }


            4 -> activity.openDestinationActivity()
            // Reopens through IntentLauncher, passing the activity's current intent so its extras
            // carry over.
            5 -> IntentLauncher.openActivity(
                activity,
                false,
                false,
                from = activity.intent
            )
            6 -> {
                activity.showFragment(HomeFragment(), true)
                activity.handleIntent(activity.intent)
            }
            11 -> {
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
            else -> activity.showFragment(DocumentListFragment(), true)
        }
    }
}
