/*
 * Group of reasons as Gson reads it from JSON: labels for title, location, service and category,
 * the entries in items, and an active flag.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

import com.google.gson.annotations.SerializedName

data class ReasonsDto(
    @SerializedName("title") val title: String,
    @SerializedName("location") val location: String,
    @SerializedName("service") val service: String,
    @SerializedName("category") val category: String,
    @SerializedName("items") val items: List<ReasonDto>,
    @SerializedName("isActive") val isActive: Boolean
)
