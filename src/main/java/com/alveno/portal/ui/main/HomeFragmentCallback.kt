/*
 * Routes a value passed from the home screen to a destination, with kind deciding both the type
 * the value must have and where it goes. Kinds 0 and 1 select a nav item in the activity's view
 * model. Kinds 2 and 3 start an activity through a custom action with a stream or podcast URI.
 * Kind 4 opens a URI in a Custom Tab, and any other kind pushes a survey fragment.
 */
package com.alveno.portal.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import com.alveno.portal.domain.model.settings.ServiceCode
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.SurveyFragment
import launcher.IntentLauncher
import app.liveevent.LiveEventUIModel

// kind selects how the passed value is handled.
class HomeFragmentCallback(
    private val fragment: HomeFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(source: Any?) {
        // Each branch shadows source with a typed cast, so a value of the wrong type for its kind
        // throws before any navigation starts.
        when (kind) {
            0 -> {
                (fragment.activity as MainActivity).let { activity ->
                    val serviceCode: ServiceCode = source as ServiceCode
                    activity.mainViewModel.onItemSelected(
                        NavItem.Services(serviceCode)
                    )
                }
            }
            1 -> {
                (fragment.activity as MainActivity).let { activity ->
                    val source: NewsDetailsNavData = source as NewsDetailsNavData
                    activity.mainViewModel.onItemSelected(
                        NavItem.News(source)
                    )
                }
            }
            2 -> {
                (fragment.activity as MainActivity).let { activity ->
                    val source: LiveEventUIModel = source as LiveEventUIModel
                    // The extra keys here and in the podcast branch are plain literals that the
                    // receiving activity must read back unchanged.
                    activity.startActivity(
                        Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.streamingUri)
                            .putExtra("liveEventUIModel", source)
                    )
                }
            }
            3 -> {
                (fragment.activity as MainActivity).let { activity ->
                    val source: String = source as String
                    activity.startActivity(
                        Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.podcastUri)
                            .putExtra("podcastId: String", source)
                    )
                }
            }
            4 -> {
                (fragment.activity as MainActivity).let { activity ->
                    val source: Uri = source as Uri
                    // A Custom Tabs intent built with default settings is launched with its data
                    // set to the URI, and its start animation bundle is passed as the launch
                    // options.
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    val intent = customTabsIntent.intent
                    intent.data = source
                    activity.startActivity(intent, customTabsIntent.startAnimationBundle)
                }
            }
            else -> {
                (fragment.activity as MainActivity).let { activity ->
                    val source: String = source as String
                    // The survey id reaches the fragment only through its arguments bundle, under
                    // the surveyId key.
                    activity.showFragment(SurveyFragment().apply {
                        arguments = Bundle().apply {
                            putString("surveyId", source)
                        }
                    }, true)
                }
            }
        }
    }
}
