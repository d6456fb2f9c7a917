package com.alveno.portal.feature.news.data.api.dto.input

import Pa.c_2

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
