/*
 * Serializable navigation arguments naming a news item, its index and category.
 */
package com.alveno.portal.domain.model.news

import java.io.Serializable

data class NewsDetailsNavData(
    var newsId: Int,
    var index: Int,
    var category: NewsCategoryEnum
) : Serializable
