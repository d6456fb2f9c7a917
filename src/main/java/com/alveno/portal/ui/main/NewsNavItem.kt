/*
 * Bottom bar item for the news tab that can carry news details. Its equality uses only that
 * payload, and toString prints it under the name News.
 */
package com.alveno.portal.ui.main

import com.alveno.portal.R
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData

data class NewsNavItem(
    var newsDetailsNavData: NewsDetailsNavData?,
) : BottomBarItem(
    icon = R.drawable.ic_news,
    selectedIcon = R.drawable.ic_news_selected,
    title = R.string.tab_news_name,
    tag = "NavNews",
) {
    override fun toString(): String = "News(newsDetailsNavData=$newsDetailsNavData)"
}
