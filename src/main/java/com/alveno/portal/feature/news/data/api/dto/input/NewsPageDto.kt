/*
 * Gson maps one news page: a nextPage flag and its NewsDto list.
 */
package com.alveno.portal.feature.news.data.api.dto.input

import com.google.gson.annotations.SerializedName

data class NewsPageDto(
    @SerializedName("nextPage") val nextPage: Boolean,
    @SerializedName("news") val newses: List<NewsDto>,
)
