/*
 * Gson response wrapper with a success flag, a message, and subordinate entries taken from the
 * "data" key.
 */
package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.SerializedName

data class SubordinateListDto(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val subordinateList: List<SubordinateDto>?
) {
}
