package com.alveno.portal.data.userinfo.api.dto

/**
 * Three nullable ids for clothing size, shoe size and height, filled by toDto.
 */
data class EditProfileDto(
    val clothingSizeId: Int?,
    val shoeSizeId: Int?,
    val heightId: Int?
)
