package com.alveno.portal.feature.news.data.api.dto.output

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The JsonName keys are the wire names, so Kotlin properties can be renamed freely.
 */
data class NewsRequestDto(
    @JsonName("PageNumber")
    val pageNumber: Int,

    @JsonName("PageSize")
    val pageSize: Int,

    @JsonName("Categories")
    val categories: List<String>,

    @JsonName("OnlyPublic")
    val onlyPublic: Boolean,
)
