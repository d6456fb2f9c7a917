/*
 * One server page of news items, flagged when a further page exists.
 */
package com.alveno.portal.data.news.api.dto.input

import json.JsonName

data class NewsPageDto(
    @JsonName("nextPage")
    val nextPage: Boolean,
    @JsonName("news")
    val newses: List<NewsDto>
)
