package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Role check result; both flags are nullable, so an absent field stays null rather than false.
 */
data class RoleDto(
        @c_2("isVip") val isVip: Boolean?,
        @c_2("success") val success: Boolean?
)
