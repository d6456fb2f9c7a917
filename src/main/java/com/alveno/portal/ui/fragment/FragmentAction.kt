/*
 * Each instance is a no-argument function object bound to one fragment, so it can be passed
 * wherever a () -> Unit is expected. invoke casts the fragment to the type its action ID expects
 * and performs that screen's step. The steps are going back, submitting a vacation, selecting the
 * Home nav item, opening a screen through MainActivity, or opening a push link.
 */
package com.alveno.portal.ui.fragment

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.linkdispatcher.LinkType
import com.alveno.portal.ui.main.NavItem
import launcher.IntentLauncher

// Callbacks of several fragments; actionId selects which one runs.
class FragmentAction(
    private val fragment: Fragment,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        // A fragment of the wrong type for its ID throws ClassCastException, and any ID outside
        // 0–8 falls to the VacationsFragment branch.
        when (actionId) {
            0 -> {
                (fragment as EditItRequestFragment).activity?.onBackPressed()
            }
            1 -> {
                (fragment as EditVacationFragment).csiViewModel.requestSubmit()
            }
            2 -> {
                (((fragment as ErrorFragment).activity) as MainActivity)
                    .mainViewModel.onItemSelected(NavItem.Home)
            }
            3 -> {
                (fragment as InsuranceClaimDetailsFragment).activity?.onBackPressed()
            }
            4 -> {
                (((fragment as InsuranceFragment).activity) as MainActivity)
                    .showFragment(EditInsuranceClaimFragment(), false)
            }
            5 -> {
                (fragment as NewsDetailsFragment).activity?.onBackPressed()
            }
            6 -> {
                (fragment as PushLinkFragment).let {
                    // Returns silently when the fragment is detached or has no arguments; a
                    // missing pushLink string also does nothing.
                    val context = it.activity ?: return
                    val args = it.arguments ?: return
                    val pushLink = args.getString("pushLink")
                    if (pushLink != null) {
                        IntentLauncher.openLink(context, Uri.parse(pushLink))
                    }
                }
            }
            // Replaces the current screen with an ErrorFragment whose arguments carry
            // LinkType.Error500 under "linkType".
            7 -> {
                ((fragment as SearchItTaskFragment).activity as MainActivity)
                    .replaceFragment(
                        ErrorFragment().apply {
                            arguments = Bundle().also { it.putParcelable("linkType", LinkType.Error500) }
                        }
                    )
            }
            8 -> {
                (fragment as VacationDetailsFragment).activity?.onBackPressed()
            }
            else -> {
                (((fragment as VacationsFragment).activity) as MainActivity)
                    .showFragment(EditVacationFragment(), false)

            }
        }
    }
}
