/*
 * One server page of news items, flagged when a further page exists.
 */
package com.alveno.portal.data.news.api.dto.input

import com.google.gson.annotations.SerializedName as JsonName

data class NewsPageDto(
    @JsonName("nextPage")
    val nextPage: Boolean,
    @JsonName("news")
    val newses: List<NewsDto>
)
