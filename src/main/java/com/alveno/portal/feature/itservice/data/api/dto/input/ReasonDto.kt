/*
 * One reason entry; Gson reads its title and iconId from the JSON keys of the same names.
 */
package com.alveno.portal.feature.itservice.data.api.dto.input

import com.google.gson.annotations.SerializedName

data class ReasonDto(
    @SerializedName("title") val title: String,
    @SerializedName("iconId") val iconId: String
)
