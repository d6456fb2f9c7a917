package com.alveno.portal.feature.news.data.api.dto.output

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys are the wire names, so Kotlin properties can be renamed freely.
 */
data class NewsRequestDto(
    @SerializedName("PageNumber")
    val pageNumber: Int,

    @SerializedName("PageSize")
    val pageSize: Int,

    @SerializedName("Categories")
    val categories: List<String>,

    @SerializedName("OnlyPublic")
    val onlyPublic: Boolean,
)
