/*
 * Handles two kinds of clicks inside a news article. Index 0 opens another NewsDetailsFragment for
 * a related news id, and any other index opens a link URI in a Custom Tab from androidx.browser.
 */
package com.alveno.portal.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import com.alveno.portal.ui.activity.MainActivity

class NewsDetailsLambda(@JvmField val fragment: NewsDetailsFragment, @JvmField val index: Int) : Function1<Any?, Any?> {

    override fun invoke(receiver0: Any?): Any? {
        when (index) {
            0 -> {
                receiver0 as Int;
                with(fragment) {
                    (activity as MainActivity).showFragment(NewsDetailsFragment().apply {
                        // The new details screen is shown through showFragment, with the related
                        // id as its newsId argument.
                        arguments = Bundle().apply { putInt("newsId", receiver0) }
                    }, false)
                };
                return Unit;
            }
            else -> {
                receiver0 as Uri;
                with(fragment) {
                    val context: Context = activity as MainActivity;
                    // A default CustomTabsIntent is built, and its inner Intent is started with
                    // the URI as data and the startAnimationBundle. This mirrors what
                    // CustomTabsIntent.launchUrl does.
                    val browserIntent: CustomTabsIntent = CustomTabsIntent.Builder().build();
                    val intent: Intent = browserIntent.intent;
                    intent.data = receiver0;
                    context.startActivity(intent, browserIntent.startAnimationBundle)
                };
                return Unit;
            }
        }
    }
}
