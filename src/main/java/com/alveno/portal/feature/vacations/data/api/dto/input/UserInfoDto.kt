/*
 * User info from JSON, with Gson mapping the id key onto userId.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

import com.google.gson.annotations.SerializedName

data class UserInfoDto(
    @SerializedName("id") val userId: String?,
    val personnelNumbers: List<String> = emptyList(),
    val roles: List<String> = emptyList(),
)
