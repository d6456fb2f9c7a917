/*
 * Carries personal details; clothing size, shoe size and height arrive as IDs, not as the values
 * themselves.
 */
package com.alveno.portal.data.userinfo.api.dto

data class PersonalInfo(
    val clothingSizeId: Int? ,
    val shoeSizeId: Int?,
    val heightId: Int?,
    val dateOfBirth: String?,
    val maritalStatus: String?,
    val gender: String?,
    val children: Children?,
)
