/*
 * Holds one news item, whose text fields and category entries may be null.
 */
package com.alveno.portal.feature.news.data.entity

data class NewsEntity(
    val id: Int,
    val category: Set<String?>,
    val title: String?,
    val subtitle: String?,
    val body: String?,
    val publishedDate: String?,
    val isPublic: Boolean,
    val imageLink: String?,
)
