/*
 * API user info: JSON id maps to nullable userId, and both lists default to empty.
 */
package com.alveno.portal.data.vacations.data.remote.model

import com.google.gson.annotations.SerializedName

data class UserInfoApiModel(
    @field:SerializedName("id")
    val userId: String?,
    val personnelNumbers: List<String> = emptyList(),
    val roles: List<String> = emptyList()
)
