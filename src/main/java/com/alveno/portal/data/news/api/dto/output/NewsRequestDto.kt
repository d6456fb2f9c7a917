/*
 * Asks the server for one sized page of news, filtered by categories and, optionally, public items
 * only.
 */
package com.alveno.portal.data.news.api.dto.output

import json.JsonName

data class NewsRequestDto(
    @JsonName("PageNumber")
    val pageNumber: Int,
    @JsonName("PageSize")
    val pageSize: Int,
    @JsonName("Categories")
    val categories: List<String>,
    @JsonName("OnlyPublic")
    val onlyPublic: Boolean
)
