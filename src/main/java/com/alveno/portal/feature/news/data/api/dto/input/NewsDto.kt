package com.alveno.portal.feature.news.data.api.dto.input

import com.google.gson.annotations.SerializedName
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import com.alveno.portal.feature.news.data.entity.NewsEntity

/**
 * Every field except imageAsBase64 carries a SerializedName key annotation.
 */
data class NewsDto(
    @SerializedName("Id") val id: Int,
    @SerializedName("Title") val title: String?,
    @SerializedName("Subtitle") val subtitle: String?,
    @SerializedName("Body") val body: String?,
    @SerializedName("PublishedDateTime") val publishedDate: String?,
    @SerializedName("IsPublic") val isPublic: Boolean?,
    @SerializedName("Image") val imageLink: String?,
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
