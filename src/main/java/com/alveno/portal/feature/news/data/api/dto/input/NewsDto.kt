package com.alveno.portal.feature.news.data.api.dto.input

import com.google.gson.annotations.SerializedName as c_2
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import com.alveno.portal.feature.news.data.entity.NewsEntity

/**
 * Every field except imageAsBase64 carries a c_2 key annotation.
 */
data class NewsDto(
    @c_2("Id") val id: Int,
    @c_2("Title") val title: String?,
    @c_2("Subtitle") val subtitle: String?,
    @c_2("Body") val body: String?,
    @c_2("PublishedDateTime") val publishedDate: String?,
    @c_2("IsPublic") val isPublic: Boolean?,
    @c_2("Image") val imageLink: String?,
    val imageAsBase64: String?,
)

/** The news row stored for this news, filed under the categories it was loaded for. */
fun NewsDto.toNewsEntity(categories: List<NewsCategoryEnum>): NewsEntity =
    NewsEntity(
        id = id,
        category = categories.map { it.dbTitle }.toSet(),
        title = title,
        subtitle = subtitle,
        body = body,
        publishedDate = publishedDate,
        isPublic = isPublic ?: false,
        imageLink = imageLink,
    )
