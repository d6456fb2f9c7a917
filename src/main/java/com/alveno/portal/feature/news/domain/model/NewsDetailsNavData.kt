/*
 * Serializable navigation data naming a news item by id, index and category, with fromMain
 * defaulting to false.
 */
package com.alveno.portal.feature.news.domain.model

import com.alveno.portal.domain.model.news.NewsCategoryEnum
import java.io.Serializable

data class NewsDetailsNavData(
    var newsId: Int,
    var index: Int,
    var category: NewsCategoryEnum,
    var fromMain: Boolean = false,
) : Serializable
