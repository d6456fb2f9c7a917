/*
 * Holds two nullable flags, isVip and success, that Gson maps from JSON.
 */
package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.SerializedName

data class RoleDto(
        @SerializedName("isVip") val isVip: Boolean?,
        @SerializedName("success") val success: Boolean?
)
