/*
 * Pairs a news id with its image as an optional Base64 string.
 */
package com.alveno.portal.feature.news.data.entity

data class NewsImageEntity(
    val newsID: Int,
    val imageAsBase64: String?,
)
