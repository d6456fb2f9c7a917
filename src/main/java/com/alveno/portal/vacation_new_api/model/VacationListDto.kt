/*
 * Gson response with a success flag, a message, and vacation limits from the "data" key.
 */
package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.SerializedName

data class VacationListDto(
@SerializedName("success") val success: Boolean?,
@SerializedName("message") val message: String?,
@SerializedName("data") val limitsList: List<VacationDto>?
) {
}
