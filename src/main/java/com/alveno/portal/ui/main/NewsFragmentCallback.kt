/*
 * Acts as a one-argument callback for a news fragment, with behaviour chosen by variant. With 0 it
 * opens the details screen for the passed NewsDetailsNavData, and with any other value it forwards
 * the passed LiveEventUIModel to the hosting activity. Both branches return Unit. Both cast the
 * fragment's activity to MainActivity, so the fragment must be attached to one.
 */
package com.alveno.portal.ui.main

import android.os.Bundle
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import com.alveno.portal.ui.activity.MainActivity
import app.liveevent.LiveEventUIModel
import com.alveno.portal.ui.fragment.NewsDetailsFragment

class NewsFragmentCallback(
    val fragment: NewsFragment,
    val variant: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any =
        when (variant) {
            0 -> {
                val newsDetailsNavData = p1 as NewsDetailsNavData
                (fragment.activity as MainActivity).showFragment(
                    fragment =
                        NewsDetailsFragment().apply {
                            arguments =
                                Bundle().apply {
                                    // putSerializable requires NewsDetailsNavData to be
                                    // Serializable, and the details fragment receives the value
                                    // through its arguments Bundle.
                                    putSerializable(
                                        "news_details_nav_data",
                                        newsDetailsNavData,
                                    )
                                }
                        },
                    addToBackStack = false,
                )
                Unit
            }

            else -> {
                (fragment.activity as MainActivity).handleNewsFragmentEvent(p1 as LiveEventUIModel)
                Unit
            }
        }
}
