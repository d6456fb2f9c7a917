/*
 * Turns an untyped three-argument callback into a details navigation event by casting each
 * argument and handing the resulting NewsDetailsNavData to onDetailsNav.
 */
package com.alveno.portal.feature.news.ui.list

import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import com.alveno.portal.feature.news.ui.list.model.NewsCategoryUIModel

class NewsDetailsNavCallback(
    private val onDetailsNav: (NewsDetailsNavData) -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val categoryId = p1 as Int
        val newsId = p2 as Int
        val category = p3 as NewsCategoryUIModel
        // Only the first entry of the category's dataCategories is passed on, so that list must be
        // non-empty.
        val navData = NewsDetailsNavData(
            categoryId,
            newsId,
            category.dataCategories[0],
        )
        onDetailsNav(navData)
        return Unit
    }
}
