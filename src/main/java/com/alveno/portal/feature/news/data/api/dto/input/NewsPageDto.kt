package com.alveno.portal.feature.news.data.api.dto.input

import com.google.gson.annotations.SerializedName as c_2

/**
 * A nextPage value of false means no further page follows.
 */
data class NewsPageDto(
    @c_2("nextPage") val nextPage: Boolean,
    @c_2("news") val newses: List<NewsDto>,
)
