package com.alveno.portal.feature.news.data.relation

import com.alveno.portal.feature.news.data.entity.NewsEntity
import com.alveno.portal.feature.news.data.entity.NewsImageEntity

/**
 * A news row with its stored image, as the news DAO's relation queries return it; image is null
 * while no image has been loaded for the news.
 */
data class NewsWithImage(
    val news: NewsEntity,
    val image: NewsImageEntity?,
)
